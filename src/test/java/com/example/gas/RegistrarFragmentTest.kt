/*
 * Robolectric tests of the sign-up screen hosted by MainActivity. They check the starting fragment
 * and title, that a failed submit shows one validation message at a time, and navigation to both
 * login fragments. Each test gets a fresh activity from the field initializer, and fragment() runs
 * pending transactions before reading the container.
 */
package com.example.gas

import android.view.View
import android.widget.EditText
import com.example.gas.R.id.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class RegistrarFragmentTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    private fun fragment() = activity.supportFragmentManager.run { executePendingTransactions(); findFragmentById(fragmento) }
    private fun fields(vararg ids: Int) = ids.map { activity.findViewById<EditText>(it) }
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    @Test fun startsOnSignUpForm() {
        assertTrue(fragment() is RegistrarFragment)
        assertEquals("Registrar", activity.title)
        assertTrue(activity.supportActionBar!!.isShowing)
    }

    @Test fun badFormShowsFirstErrorAndAlert() {
        // Each pair clicks submit, records that field's error, then fills the field so the next
        // click moves to the next error. telefono and password appear twice so that both their
        // empty and invalid messages are checked.
        val errors = fields(nombre, apellido, telefono, telefono, correo, password, password)
            .zip(listOf("x", "x", "  12345 ", "123456", "x", "  12345 ", "")) { field, text ->
                click(btnRegistrar)
                field.error.also { field.setText(text) }
            }
        assertEquals(listOf("Ingrese Nombre", "Ingrese Apellido", "Ingrese Telefeono", "Número de telefono inválido",
            "Ingrese correo electrónico", "Ingrese contraseña", "Mínimo 6 caracteres"), errors)
        // The failure alert is found by its text inside the window's decor view.
        assertTrue(Shadows.shadowOf(activity.window.decorView).innerText().contains("Complete correctamente los campos."))
    }

    @Test fun goodFormOpensLoginOpcion() {
        fields(nombre, apellido, telefono, correo, password).forEach { it.setText("123456") }
        click(btnRegistrar)
        assertTrue(fragment() is LoginOpcionFragment)
    }

    @Test fun loginButtonOpensLoginAcceder() {
        click(btnLogin)
        assertTrue(fragment() is LoginAccederFragment)
    }
}
