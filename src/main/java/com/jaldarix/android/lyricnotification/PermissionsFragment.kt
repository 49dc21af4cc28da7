package com.jaldarix.android.lyricnotification

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jaldarix.android.databinding.FragmentLyricSuggestionPermissionBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment

/**
 * User has to allow two permissions to enable this feature, we need to guide them through the Android system
 * permissions screens. Has a couple of button actions and the permissions API callback to monitor User
 * responses
 */


abstract class PermissionsFragment: BaseFragment(){

    /**
     * Set in onCreateView. The binding getter throws if it is read before then.
     */
    private var _binding: FragmentLyricSuggestionPermissionBinding? = null
    private val binding: FragmentLyricSuggestionPermissionBinding
        get() {
            return _binding!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLyricSuggestionPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The result is forwarded to onPermissionResult.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        onPermissionResult(isGranted)
    }

    /**
     * Empty by default, so a subclass that ignores the result needs no override.
     */
    open fun onPermissionResult(isGranted: Boolean) {}

    fun setPostNotificationPermissionPopup() {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
