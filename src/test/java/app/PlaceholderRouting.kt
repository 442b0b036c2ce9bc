package app

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.StubServer

/**
 * Request URLs start with the bootstrap's placeholder host until Remote Config answers: this sends
 * that host to the stub server, leaving the process-wide bootstrap state alone.
 */
fun StubServer.placeholderRouting(): Interceptor {
    val toServer = baseUrl().toHttpUrl()
    return Interceptor { chain ->
        val url = chain.request().url
        chain.proceed(
            if (url.host != "bootstrap.invalid") chain.request()
            else chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host(toServer.host).port(toServer.port).build()).build()
        )
    }
}

/** A Retrofit on the stub server, the placeholder host routed there, with the app's Moshi. */
fun StubServer.retrofit(moshi: Moshi): Retrofit =
    Retrofit.Builder().baseUrl(baseUrl()).client(OkHttpClient.Builder().addInterceptor(placeholderRouting()).build())
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
