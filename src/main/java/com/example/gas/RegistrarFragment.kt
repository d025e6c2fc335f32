/*
 * Shows the registration form and checks its fields when Registrar is tapped. On success it
 * replaces the container R.id.fragmento with LoginOpcionFragment; on failure it shows an Alerter
 * banner. The Login button swaps the same container to LoginAccederFragment. The typed values are
 * only checked, never stored or sent.
 */
package com.example.gas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tapadoo.alerter.Alerter

class RegistrarFragment :Fragment(){
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.registrar_usuario, container, false)
        // The nullable cast gives null when the fragment has no host, so the action-bar setup is
        // skipped rather than crashing.
        val activity = activity as AppCompatActivity?
        if (activity != null) {
            activity.title = "Registrar"
            activity.supportActionBar!!.show()
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        var txtNombre = v.findViewById<EditText>(R.id.nombre)
        var txtApellido = v.findViewById<EditText>(R.id.apellido)
        var txtTelefono = v.findViewById<EditText>(R.id.telefono)
        var txtEmail = v.findViewById<EditText>(R.id.correo)
        var txtPass = v.findViewById<EditText>(R.id.password)

        val btnRegistrar = v.findViewById<Button>(R.id.btnRegistrar)
        val btnLogin = v.findViewById<Button>(R.id.btnLogin)
        btnRegistrar.setOnClickListener{
            btnRegistrar.setEnabled(false);
            var valido:Boolean = false

            // Checks run in a fixed order and stop at the first failure, so only that field gets
            // an error. For example, a blank name with a bad phone marks only the name. Trimming
            // makes input of only spaces count as empty.
            if (txtNombre.text.trim().length==0)
                txtNombre.error = "Ingrese Nombre"
            else if(txtApellido.text.trim().length==0)
                txtApellido.error = "Ingrese Apellido"
            else if (txtTelefono.text.trim().length==0)
                txtTelefono.error="Ingrese Telefeono"
            else if(txtTelefono.text.trim().length<6)
                txtTelefono.error="Número de telefono inválido"
            else if(txtEmail.text.trim().length==0)
                txtEmail.error="Ingrese correo electrónico"
            else if(txtPass.text.trim().length==0)
                txtPass.error="Ingrese contraseña"
            else if(txtPass.text.trim().length<6)
                txtPass.error="Mínimo 6 caracteres"
            else
                valido = true
            if(valido){
                btnRegistrar.setEnabled(false);
                // The `!!` throws if the fragment is detached when the click arrives.
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.fragmento, LoginOpcionFragment())
                fragmentTransaction.commit()
                btnRegistrar.setEnabled(true);
            } else {
                val alerter = Alerter.create(activity)
                        .setIcon(R.drawable.exclamation)
                        .setBackgroundColorRes(R.color.colorRed)
                        .setText("Complete correctamente los campos.")
                alerter.show()
            }

            // This runs after either branch, so the button is disabled only while the handler
            // runs.
            btnRegistrar.setEnabled(true);

        }

        btnLogin.setOnClickListener {
            btnLogin.setEnabled(false);
            // The safe calls make a tap without a fragment manager do nothing instead of throwing.
            val fragmentTransaction = fragmentManager?.beginTransaction()
            fragmentTransaction?.replace(R.id.fragmento, LoginAccederFragment())
            fragmentTransaction?.commit()
            btnLogin.setEnabled(true);
        }
        return v
    }

}
