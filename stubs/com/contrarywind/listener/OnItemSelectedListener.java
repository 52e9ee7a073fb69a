// Stand-in for the WheelView picker library (com.contrarywind), which is not served here.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
