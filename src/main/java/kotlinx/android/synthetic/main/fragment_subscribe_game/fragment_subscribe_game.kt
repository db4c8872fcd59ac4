// The view accessors of layout fragment_subscribe_game, as the Kotlin Android Extensions plugin (no longer
// available) generated them: each looks its view up by id.
package kotlinx.android.synthetic.main.fragment_subscribe_game

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * R.id.roots is one resource value, so this getter finds the same view as the other packages'
 * roots getters would in the same fragment.
 */
val Fragment.roots: SmartRefreshLayout get() = requireView().findViewById(R.id.roots)
val Fragment.subGameRv: RecyclerView get() = requireView().findViewById(R.id.subGameRv)
