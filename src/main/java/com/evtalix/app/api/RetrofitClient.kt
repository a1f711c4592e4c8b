package com.evtalix.app.api

import com.evtalix.app.BuildConfig
import com.evtalix.app.api.assistant.AssistantApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * 网络请求：各模块接口在第一次使用时创建
 *
 * The base URL is the system property doctor.api.base when set, else BuildConfig.API_BASE; it is
 * read once, when the first interface is created. Every request carries the headers held here
 * (Blade-Auth and User-Type, set by AccountHelper).
 */
object RetrofitClient {

    private val headers = ConcurrentHashMap<String, String>()

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                headers.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("doctor.api.base") ?: BuildConfig.API_BASE)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun addHeader(name: String, value: String) {
        headers[name] = value
    }

    fun removeHeader(name: String) {
        headers.remove(name)
    }

    private inline fun <reified T> create(): T = retrofit.create(T::class.java)

    val authApi: AuthApi by lazy { create<AuthApi>() }
    val informationApi: InformationApi by lazy { create<InformationApi>() }
    val doctorApi: DoctorApi by lazy { create<DoctorApi>() }
    val workApi: WorkApi by lazy { create<WorkApi>() }
    val patientApi: PatientApi by lazy { create<PatientApi>() }
    val consultationApi: ConsultationApi by lazy { create<ConsultationApi>() }
    val consultationTeamApi: ConsultationTeamApi by lazy { create<ConsultationTeamApi>() }
    val personalTeamApi: PersonalTeamApi by lazy { create<PersonalTeamApi>() }
    val teamApi: TeamApi by lazy { create<TeamApi>() }
    val followApi: FollowApi by lazy { create<FollowApi>() }
    val followPackageService: FollowPackageApi by lazy { create<FollowPackageApi>() }
    val paperApi: PaperApi by lazy { create<PaperApi>() }
    val articleApi: ArticleApi by lazy { create<ArticleApi>() }
    val commonWordsApi: CommonWordsApi by lazy { create<CommonWordsApi>() }
    val messageApi: MessageApi by lazy { create<MessageApi>() }
    val pointApi: PointApi by lazy { create<PointApi>() }
    val aiApi: AiApi by lazy { create<AiApi>() }
    val assistantApi: AssistantApi by lazy { create<AssistantApi>() }
    val prescriptionApi: PrescriptionApi by lazy { create<PrescriptionApi>() }
    val profitApi: ProfitApi by lazy { create<ProfitApi>() }
}
