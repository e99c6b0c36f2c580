package com.example.networkcalladapterlib

import okhttp3.Headers

/**
 * Model class of ResponseNetworkSuccess
 * @see ResponseNetwork
 * @see ResponseNetworkEmpty
 * @see ResponseNetworkError
 */
data class ResponseNetworkSuccess<out T>(
    /**
     * Status Code of this network response
     */
    val code: Int,
    /**
     * Headers of this network response
     */
    val headers: Headers,
    /**
     * Parsed body of this network response
     */
    val body: T
) : ResponseNetwork<T>()
