/*
 * Backs a form for editing the user's email and phone. Text-change callbacks keep the typed values
 * in private fields. The update methods send them to the SDK and then reload the injected User
 * into the LiveData the form observes, so the fields show what the SDK stored.
 */
package ai.brireno.medialabads2.ui.sdk.lr

import ai.brireno.medialabads2.BR
import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.R
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.Dagger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brireno.dynamic.DynamicViewModel
import javax.inject.Inject

internal class PiiDataViewModel : DynamicViewModel(R.layout.pii_data_item_layout) {
    override val variableId: Int = BR.obj
    private var email: String? = null
    private var phone: String? = null
    private val eventsData = MutableLiveData<String>()
    val events: LiveData<String> = eventsData
    private val emailData = MutableLiveData<String?>()
    private val phoneData = MutableLiveData<String?>()
    val liveEmail: LiveData<String?>
        get() = emailData
    val livePhone: LiveData<String?>
        get() = phoneData

    @Inject
    internal lateinit var user: User

    init {
        // Injection must happen before refreshUserInfo, which reads the lateinit user and would
        // throw if it were unset.
        Dagger.sdkComponent.inject(this)
        refreshUserInfo()
    }

    fun getEmail(): String? {
        // Empty text becomes null, so clearing the field sends null to setUserEmail.
        return email?.takeIf { it.isNotEmpty() }
    }

    fun getPhone(): String? {
        return phone?.takeIf { it.isNotEmpty() }
    }

    fun refreshUserInfo() {
        // setValue must run on the main thread, unlike postValue.
        emailData.setValue(user.email)
        phoneData.setValue(user.phone)
    }

    fun mailTextChange(s: CharSequence, start: Int, before: Int, count: Int) {
        println("mailTextChange: $start $before $count")
        email = s.toString()
    }

    fun phoneTextChange(s: CharSequence, start: Int, before: Int, count: Int) {
        println("phoneTextChange: $start $before $count")
        phone = s.toString()
    }

    fun updateMail() {
        BrireNoAds.instance.setUserEmail(getEmail())
        refreshUserInfo()
    }

    fun updatePhone() {
        BrireNoAds.instance.setUserPhone(getPhone())
        refreshUserInfo()
    }
}
