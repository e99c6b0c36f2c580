/*
 * Checks how fetch maps MockWebServer replies into ResponseNetwork subtypes. Each test queues one
 * reply, or shuts the server down, and then fetches path "a" from the server root.
 */
package com.example.networkcalladapterlib

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseNetworkTest {
    private val server = MockWebServer()

    /**
     * The reply must be enqueued before fetch runs, because the server answers requests in queue
     * order.
     */
    private fun call(response: MockResponse) = server.enqueue(response).let { fetch(server.url("/").toString(), "a") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun successCarriesCodeHeadersAndBody() {
        val result = call(MockResponse().setBody("hi").addHeader("X-A", "1")) as ResponseNetworkSuccess
        assertEquals(listOf(200, "1", "hi"), listOf(result.code, result.headers["X-A"], result.body.string()))
    }

    @Test
    fun noContentIsEmpty() {
        // A 204 reply yields Empty with "unknown error", compared by data class equality.
        assertEquals(ResponseNetworkEmpty<Any>(204, "unknown error"), call(MockResponse().setResponseCode(204)))
    }

    @Test
    fun httpErrorCarriesStatusAndRawResponse() {
        val result = call(MockResponse().setResponseCode(404).setBody("no")) as ResponseNetworkError
        assertEquals(listOf(404, "Client Error", 404, "no"), listOf(result.code, result.message, result.errorResponse?.code(), result.errorResponse?.body()?.string()))
        // The message joins code, method, reason phrase and the full request URL.
        assertEquals("Code: 404, Method: GET, Message: Client Error, Url: ${server.url("/a")}", result.exception.message)
    }

    @Test
    fun thrownCallIsCode999() {
        // Shutting the server down after reading its URL makes the request fail, so fetch takes
        // its catch branch.
        val url = server.url("/").toString().also { server.shutdown() }
        val result = fetch(url, "a") as ResponseNetworkError
        // Thrown failures get code 999 and no raw response, and they reuse the exception message.
        assertEquals(listOf(999, result.exception.message, null), listOf(result.code, result.message, result.errorResponse))
        assertEquals("Unknown Error", ResponseNetwork.create<Any>(Exception()).message)
    }
}
