/*
 * Shows a list of common questions. `onCreate` sets the layout and calls `reqProblem`, which
 * fetches the problems and appends to each one an `Answer` built from its own content and id. It
 * then builds `CommonProblemAdapter`, attaches it to the RecyclerView and registers this activity
 * as its listener. Section clicks come back through `clickSection` and are handed to the adapter.
 */
package com.cyradex.autoparts.module.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.module.login.adapter.CommonProblemAdapter
import com.cyradex.autoparts.module.me.data.Answer
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

class CommonProblemActivity : BaseActivityWithBack(), CommonProblemAdapter.ClickListner {

    /**
     * Assigned only after a successful response, before the listener is registered, so
     * `clickSection` cannot reach it uninitialized.
     */
    private lateinit var adapters: CommonProblemAdapter

    private fun reqProblem() {
        NetWork.settingApi.commonProblem().async(this).subscribe({
            if (it.isSuccess) {

                for (problem in it.data) {

                    // Each problem gets one extra entry at the end of its answers, holding the
                    // problem's content and its id as a string.
                    problem.answers.add(Answer(problem.content, problem.id.toString() + ""))
                }
                adapters = CommonProblemAdapter(this, it.data)
                findViewById<RecyclerView>(R.id.recy_problem).run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = adapters
                }
                adapters.setLisener(this)
            } else {
                ToastMan.show("操作失败")
            }
            // The loading indicator is dismissed on every outcome: success, server failure and
            // error.
            dismissNewLoading()
        }, {
            dismissNewLoading()
        })
    }


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CommonProblemActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_common_problem)
        initView()

        reqProblem()
    }

    /**
     * The section index from the adapter is passed to `checked` unchanged.
     */
    override fun clickSection(section: Int) {
        adapters.checked(section)
    }
}
