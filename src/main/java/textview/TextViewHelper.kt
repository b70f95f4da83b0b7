package textview

import android.widget.TextView

// Works on one text view.
class TextViewHelper(val textView: TextView)
