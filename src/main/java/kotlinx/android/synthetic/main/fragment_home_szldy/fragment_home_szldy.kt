// The view accessors of layout fragment_home_szldy, as the Kotlin Android Extensions plugin (no longer
// available) generated them: each looks its view up by id.
package kotlinx.android.synthetic.main.fragment_home_szldy

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * requireView throws IllegalStateException while the fragment has no view, so these getters work
 * only between onCreateView and onDestroyView.
 */
val Fragment.rv_zh_jx: RecyclerView get() = requireView().findViewById(R.id.rv_zh_jx)
val Fragment.kefuyll: View get() = requireView().findViewById(R.id.kefuyll)
val Fragment.right: RecyclerView get() = requireView().findViewById(R.id.right)
val Fragment.kapai_recycler: RecyclerView get() = requireView().findViewById(R.id.kapai_recycler)
/**
 * Each read searches the fragment's view anew, so keeping the result avoids repeated lookups
 * inside a loop.
 */
val Fragment.rootSrl: SmartRefreshLayout get() = requireView().findViewById(R.id.rootSrl)
