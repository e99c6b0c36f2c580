package com.example.networkcalladapterlib

/**
 * Model class of ResponseNetworkEmpty
 * @see ResponseNetwork
 * @see ResponseNetworkSuccess
 * @see ResponseNetworkError
 */
data class ResponseNetworkEmpty<out T>(
    /**
     * Status Code of this network response
     */
    val code: Int,
    /**
     * Detail message of this empty response
     */
    val message: String
) : ResponseNetwork<T>()
