/*
 * Creates one onboarding fragment per pager position, passing page number position + 1, so
 * positions 0 to 4 become pages 1 to 5.
 */
package com.jaldarix.android.flow.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OnboardingPagerAdapterV7(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = OnboardingFragmentV7.newInstance(position + 1)

    override fun getCount() = pageCount

    val pageCount = 5
}
