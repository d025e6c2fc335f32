/*
 * Two bodiless fragment classes that the sign-up tests expect as navigation targets.
 */
package com.example.gas

import androidx.fragment.app.Fragment

class LoginOpcionFragment : Fragment()

class LoginAccederFragment : Fragment()
