/*
 * Looks up a Chinese mobile number. Tapping the button reads the edit field and, if it is not
 * empty, fills gushu with the region from the offline geocoder and yunyingshang with the name from
 * PhoneUtils.getOperatorName, both for country code 86. Empty input only shows a toast and leaves
 * the earlier results in place. The back icon finishes the activity.
 */
package com.tools.box.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import com.haibin.calendarviewproject.binding.ActivityPhoneBinding
import com.tools.box.base.BaseActivity
import com.tools.box.utils.PhoneUtils
import java.util.Locale

class PhoneActivity : BaseActivity() {
    var _binding: ActivityPhoneBinding? = null
    val binding: ActivityPhoneBinding
        get() = _binding!!
    private fun onQueryClick(activity: PhoneActivity, view: View) {
        // TextUtils.isEmpty treats null and zero-length text alike; input made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(activity.binding.edit.text)) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
        } else {
            activity.binding.gushu.text = "归属地：" + activity.lookupLocation(activity.binding.edit.text.toString())
            activity.binding.yunyingshang.text = "运营商：" + PhoneUtils.getOperatorName(activity, activity.binding.edit.text.toString(), 86)
        }
    }

    // Resolves the region of a +86 number from the offline geocoding data.
    private fun lookupLocation(number: String): String {
        val phoneUtil = PhoneNumberOfflineGeocoder.getInstance()
        val phoneNumber = Phonenumber.PhoneNumber()
        phoneNumber.countryCode = 86
        // The text must parse as a Long, so digits only; a leading + or spaces make toLong() throw
        // NumberFormatException.
        phoneNumber.nationalNumber = number.toLong()
        // Locale.CHINESE asks the geocoder for the description in Chinese.
        val numberLocation: String = phoneUtil.getDescriptionForNumber(phoneNumber, Locale.CHINESE)
        return numberLocation
    }

    private fun onBackClick(activity: PhoneActivity, view: View) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.backIcon.setOnClickListener { view ->
            onBackClick(this, view)
        }
        binding.titleBar.titleText.text = "手机号码查询"
        binding.btn.setOnClickListener { view ->
            onQueryClick(this, view)
        }
    }
}
