/*
 * Activity base that inflates its view binding through the given factory and sets the binding root
 * as the content view.
 */
package com.cyrivia.callcolor.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<B: ViewBinding>(val bindingFactory: (LayoutInflater) -> B): AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate runs.
        binding = bindingFactory.invoke(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

}
