package com.renrania.face.matcher.screen

import androidx.fragment.app.Fragment

/** Shows the candidates of a face match. */
class FaceMatchFragment : Fragment() {
    lateinit var binding: FragmentFaceMatchBinding
}
