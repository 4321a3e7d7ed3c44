/*
 * Supplies the two pages of a ViewPager2: position 0 is a new KeypadFragment and position 1 is a
 * new ContactsFragment. FragmentStateAdapter calls createFragment when it needs a page, and
 * getItemCount fixes the number of pages at two.
 */
package com.cyrivia.callcolor.ui.dialpad.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyrivia.callcolor.ui.dialpad.fragment.ContactsFragment;
import com.cyrivia.callcolor.ui.dialpad.fragment.KeypadFragment;

public class ViewPageAdapter extends FragmentStateAdapter {
    public ViewPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0){
            return KeypadFragment.newInstance();
        }
        if (position == 1){
            return ContactsFragment.newInstance();
        }
        // Any position other than 0 or 1 falls back to the keypad, although with a count of two
        // such positions are not requested.
        return KeypadFragment.newInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
