/*
 * Fetches each path under a base URL with a blocking Retrofit call and prints the result; fetch
 * turns both responses and thrown exceptions into a ResponseNetwork.
 */
package com.example.networkcalladapterlib

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Example: GETs each path given after the base URL and prints its ResponseNetwork
 */
interface Api {
    @GET
    fun get(@Url url: String): Call<ResponseBody>
}

/**
 * A new Retrofit and Api are built on every call, so any exception, including a malformed base
 * URL, is caught into ResponseNetwork.create(e).
 */
fun fetch(baseUrl: String, path: String): ResponseNetwork<ResponseBody> = try {
    ResponseNetwork.create(Retrofit.Builder().baseUrl(baseUrl).build().create(Api::class.java).get(path).execute())
} catch (e: Exception) {
    ResponseNetwork.create(e)
}

fun main(args: Array<String>) {
    for (path in args.drop(1)) {
        val result = fetch(args[0], path)
        // Only a success has its body read; other results print through their data class toString.
        println("$path: " + if (result is ResponseNetworkSuccess) "${result.code} ${result.body.string()}" else result)
    }
}
