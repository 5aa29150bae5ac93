/*
 * Base activity calling subclass setup hooks in lifecycle order, plus fragment transaction
 * helpers.
 */
package galvabex.galvabex.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, once per creation.
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to visibility, so initListener may run repeatedly.
        initListener()
    }

    abstract fun initViewModel()
    abstract fun initListener()

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
    }
    fun addFragment(container: Int, fragment: Fragment) {
        // Tags the fragment by its class name.
        supportFragmentManager?.beginTransaction()?.add(container, fragment, fragment.javaClass.name)?.commit()
    }

}
