/*
 * Builds a fragment's view from a data binding object of type DB created by inflateWithGeneric.
 * The binding is kept only between onCreateView and onDestroyView, and mDatabing exposes it
 * non-null during that window.
 */
package com.dalrerel.aiot.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.utils.inflateWithGeneric

abstract class BaseVmDbFragment<VM : BaseKtViewModel, DB : ViewDataBinding> :
    BaseVmFragment<VM>() {

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because it
     * force-unwraps _binding.
     */
    val mDatabing: DB
        get() = _binding!!

    private var _binding: DB? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //初始化binding
        _binding = inflateWithGeneric(this, inflater, container, false)
        return mDatabing.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    @LayoutRes
    override fun layoutId(): Int {
        return 0
    }

}
