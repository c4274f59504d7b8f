/*
 * Acts as a splash screen that, after a delay, sends the user to SearchDevicesActivity or
 * AgreementActivity depending on a stored flag, then closes itself. The delayed step runs in a
 * coroutine whose Job is kept in nextScreen, so onDestroy can cancel it before it fires.
 */
package com.drabero.medical.activitys

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.drabero.medical.databinding.ActivityMainBinding
import com.drabero.medical.localData.LocalStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    private lateinit var bindingView: ActivityMainBinding
    /**
     * Holds the pending routing coroutine and stays null until onCreate launches it.
     */
    private var nextScreen: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityMainBinding.inflate(layoutInflater);
        setContentView(bindingView.root)

        // Waits 3000 ms before choosing the next screen, so the splash layout stays up for about
        // three seconds. Leaving the splash before then cancels it.
        nextScreen = GlobalScope.launch(Dispatchers.Main) {
            delay(3000)
            initView()
        }
    }

    private fun initView() {
        // Because the default is false, a first launch with nothing stored goes to
        // AgreementActivity.
        val isAgreement = LocalStore.getBooleanSF(this, "isAgreement", false)
        if (isAgreement) {
            val intent = Intent()
            intent.setClass(this, SearchDevicesActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent()
            intent.setClass(this, AgreementActivity::class.java)
            startActivity(intent)
        }
        // Finishing after startActivity takes the splash off the back stack, so pressing back on
        // the next screen does not show it again.
        finish()
    }

    override fun onDestroy() {
        // GlobalScope is not tied to this activity's lifecycle, so without this cancel the
        // coroutine could still call initView on a destroyed activity.
        nextScreen?.cancel()
        super.onDestroy()
    }
}
