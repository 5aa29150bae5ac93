/*
 * Base fragment that runs a fixed setup order once its view exists: view model first, then
 * listeners, then the subclass hook. It also offers fragment removal through a hosting
 * BaseActivity and a version-aware text style setter.
 */
package galvabex.galvabex.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import galvabex.galvabex.ui.activity.BaseActivity

abstract class BaseFragment : Fragment() {

    /**
     * Final, so subclasses cannot reorder or skip the three setup steps.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initListener()
        didOnViewCreated(view,savedInstanceState)
    }

    abstract fun didOnViewCreated(itemView: View, savedInstanceState: Bundle?)

    abstract fun initViewModel()

    abstract fun initListener()

    /**
     * Has no effect unless the host activity is a BaseActivity.
     */
    fun removeFragment(fragment: Fragment) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.removeFragment(fragment)
        }
    }

    fun setTextAppearance(tv: TextView, style: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextAppearance(style)
        } else {
            tv.setTextAppearance(getActivity(), style)
        }
    }
}
