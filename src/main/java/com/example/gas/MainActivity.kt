/*
 * Shows the main layout and puts RegistrarFragment into the fragmento container the first time the
 * activity is created.
 */
package com.example.gas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // On recreation the restored fragment manager already holds the fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(R.id.fragmento, RegistrarFragment()).commit()
    }

    /**
     * The Up arrow behaves like Back.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressed() }
}
