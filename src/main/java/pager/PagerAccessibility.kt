package pager

import androidx.viewpager2.widget.ViewPager2

// The accessibility actions of one pager.
class PagerAccessibility(val viewPager: ViewPager2)
