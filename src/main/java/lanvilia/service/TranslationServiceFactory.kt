/*
 * Builds a TranslationApi backed by Retrofit, with RxJava2 call adaptation and a Gson converter
 * that parses items through TranslationItemDeserializer. Its OkHttp client runs a logging
 * interceptor and then an interceptor that adds the API key to each request URL. Each call to
 * createTranslationService builds a new client and Retrofit instance, so separate calls share no
 * state.
 */
package lanvilia.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TranslationServiceFactory {

    private fun buildRetrofit(baseUrl: String, apiKey: String, debug: Boolean): Retrofit {
        // Setting the client is what makes every call from the created service pass through the
        // logging and key interceptors.
        return getRetrofitBuilder(baseUrl).client(createOkHttpClient(apiKey, debug)).build()
    }

    fun createTranslationService(baseUrl: String, apiKey: String, debug: Boolean): TranslationApi {
        return buildRetrofit(baseUrl, apiKey, debug).create(TranslationApi::class.java)
    }

    private fun createOkHttpClient(apiKey: String, debug: Boolean): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // Logging is added before the key interceptor, so the logged request URL does not yet
        // carry wa_key.
        okHttpClientBuilder.addInterceptor(createLoggingInterceptor(debug))
        okHttpClientBuilder.addInterceptor(createApiKeyInterceptor(apiKey))
        return okHttpClientBuilder.build()
    }

    private fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder {
        val builder = Retrofit.Builder()
        // Because the API paths start with "/", Retrofit resolves them against the host, so any
        // path on baseUrl is dropped.
        builder.baseUrl(baseUrl)
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.addConverterFactory(GsonConverterFactory.create(createGson()))
        return builder
    }

    private fun createLoggingInterceptor(debug: Boolean): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs headers and full bodies, while NONE logs nothing.
        httpLoggingInterceptor.level =
            if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    private fun createApiKeyInterceptor(apiKey: String): Interceptor {
        return ApiKeyInterceptor(apiKey)
    }
    private fun createGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Gson uses this deserializer for each element of a List<TranslationItem> response.
        gsonBuilder.registerTypeAdapter(TranslationItem::class.java, TranslationItemDeserializer())
        return gsonBuilder.create()
    }

    // Appends the API key as the "wa_key" query parameter to every request.
    private class ApiKeyInterceptor(private val apiKey: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // addQueryParameter appends rather than replaces, so a URL that already has wa_key
            // would carry it twice.
            val url = request.url().newBuilder().addQueryParameter("wa_key", apiKey).build()
            val newRequestBuilder = request.newBuilder().url(url)
            return chain.proceed(newRequestBuilder.build())
        }
    }
}
