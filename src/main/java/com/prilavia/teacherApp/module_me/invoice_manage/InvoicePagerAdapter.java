/*
 * Maps the two invoice tabs to their fragments in both directions. initFragment creates the page
 * for a tab, and getRelation tells which tab an existing fragment belongs to.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prilavia.teacherApp.common.ETab;
import com.prilavia.teacherApp.common.base.ETabPagerAdapter;

public class InvoicePagerAdapter extends ETabPagerAdapter {
    public InvoicePagerAdapter(FragmentManager fm, ETab[] tabEnums) {
        super(fm, tabEnums);
    }

    @Override
    protected ETab getRelation(Fragment fragment) {

        if (fragment instanceof InvoiceListFragment)
            return ETab.INVOICE;
        else if (fragment instanceof InvoiceRecordFragment)
            return ETab.INVOICE_RECORD;
        // Any fragment other than the two page types has no tab.
        return null;

    }

    @Override
    protected Fragment initFragment(ETab feature) {
        switch (feature) {
            case INVOICE:
                return new InvoiceListFragment();
            case INVOICE_RECORD:
                return new InvoiceRecordFragment();
            default:
                // Any tab other than the two invoice tabs gets no fragment.
                return null;
        }
    }
}
