/*
 * Builds an ApiAd and an ApiVpn Retrofit service, each on first access, and caches each in a
 * companion field. Both clients share one trust manager and hostname verifier taken from the
 * platform defaults. Each client also gets the socket factory from SSL, a ConvertJsonIntercept and
 * a body-level logger. Base URLs are read from system properties at build time, so a property has
 * to be set before the first access to have any effect.
 */
package com.torvivo.buibui.network

import com.google.gson.Gson

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.security.KeyStore

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetService {
    companion object{
        private val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                // The cast selects the KeyStore overload of init, and a null store makes the
                // factory load the platform's default trust anchors.
                init(null as KeyStore?)
            }

        /**
         * OkHttp's sslSocketFactory overload needs an X509TrustManager, so the first manager is
         * cast to one.
         */
        private val trustManager: X509TrustManager =
            trustManagerFactory.trustManagers[0] as X509TrustManager

        private val hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()


        /**
         * Stays null until apiAd is first read, and every later read returns this same instance.
         */
        private var cachedApiAd: ApiAd? = null
        val apiAd: ApiAd
            get() {
                if (cachedApiAd == null) {
                    val logInterceptor = HttpLoggingInterceptor()//日志拦截器
                    logInterceptor.level = HttpLoggingInterceptor.Level.BODY//设置日志级别

                    val client = OkHttpClient.Builder()
                        .apply {
                            sslSocketFactory(SSL.getSSLSocketFactory(), trustManager)
                            hostnameVerifier(hostnameVerifier)
                            // Interceptors see requests in the order they were added, so the
                            // logger records the request after ConvertJsonIntercept has run and
                            // records the response before it.
                            addInterceptor(ConvertJsonIntercept())
                            addInterceptor(logInterceptor)//添加拦截器
                        }
                        .build()
                    cachedApiAd = Retrofit.Builder()
                        .baseUrl(System.getProperty("api.service.url", "https://api.service.example"))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .build().create(ApiAd::class.java)
                }
                return cachedApiAd!!
            }

        private var cachedApiVpn: ApiVpn? = null
        val apiVpn: ApiVpn
            get() {
                // Built lazily like apiAd, but with its own client instance and a different base
                // URL property.
                if (cachedApiVpn == null) {
                    val logInterceptor = HttpLoggingInterceptor()//日志拦截器
                    logInterceptor.level = HttpLoggingInterceptor.Level.BODY//设置日志级别

                    val client = OkHttpClient.Builder()
                        .apply {
                            sslSocketFactory(SSL.getSSLSocketFactory(), trustManager)
                            hostnameVerifier(hostnameVerifier)
                            addInterceptor(ConvertJsonIntercept())
                            addInterceptor(logInterceptor)//添加拦截器
                        }
                        .build()
                    cachedApiVpn = Retrofit.Builder()
                        .baseUrl(System.getProperty("vpn.service.url", "https://vpn.service.example"))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .build()
                        .create(ApiVpn::class.java)
                }
                return cachedApiVpn!!
            }
    }
}
