/*
 * Keeps the action bar, the floating button, the soft keyboard and Main's static contentMode in
 * step with the side drawer. Each state change reads the current state again from the static
 * Main.menuDrawer. Fully open sets mode 0, shows the main title and shows the button. Dragging or
 * opening hides the button. Fully closed sets mode 1 and titles the bar after the book whose id
 * Main keeps in activeViewId. Both mode changes write contentMode first and then invalidate the
 * options menu.
 */
package com.draviren.sahihbukhari;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Registered as the drawer's state listener. It keeps no state of its own beyond the three
 * references from the constructor, and its only outside write is Main's static contentMode.
 */
final class DrawerStateListener implements MenuDrawer.OnDrawerStateChangeListener
{
    /**
     * Its title and home display flags are rewritten on every full open or close, and dragging
     * never touches them.
     */
    final ActionBar actionBar;
    /**
     * Hidden while the drawer is dragged or opening, and shown again only when it opens fully. The
     * closed branch leaves it alone, so after a drag that ends closed it stays hidden.
     */
    final FloatingActionButton fab;

    /**
     * Supplies the options menu invalidation and the input method service used on open, and the
     * activeViewId read on close.
     */
    final Main activity;

    /**
     * Slide offsets are ignored, so the bar and button change only when onDrawerStateChange
     * reports a new state.
     */
    @Override
    public final void onDrawerSlide(float openRatio, int offsetPixels)
    {
    }

    /**
     * Up to three reads of getDrawerState happen per call, tested in the order open, then dragging
     * or opening, then closed. The first match wins.
     */
    @Override
    public final void onDrawerStateChange(int oldState, int newState)
    {
        // The old and new states passed in are ignored, and the drawer's current state is read
        // again for each branch.
        if(Main.menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
            // Undoes the hide done while the drawer was dragged or opening, so the button is seen
            // only with the menu fully out.
            fab.show();
            // With the menu in front, the bar shows the app's main title rather than a book title.
            actionBar.setTitle(R.string.main_title);
            // These three home flags are cleared the same way in the closed branch, so neither
            // mode shows an up arrow, logo or home icon. Only the title and contentMode tell the
            // two modes apart.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            // Mode 0 stands for the menu being the content; the closed branch writes 1 instead.
            Main.contentMode = 0;
            // Runs after contentMode is set, so any menu code that reads it during the rebuild
            // sees the new mode. The next step hides the soft keyboard through the drawer's window
            // token with flags 0, so a keyboard left open does not stay over the menu.
            activity.supportInvalidateOptionsMenu();
            ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Main.menuDrawer.getApplicationWindowToken(), 0);
        } else
        if(Main.menuDrawer.getDrawerState() == MenuDrawer.STATE_DRAGGING || Main.menuDrawer.getDrawerState() == MenuDrawer.STATE_OPENING) {
            // While dragging or opening the button is hidden. The check against VISIBLE means
            // hide() runs only when it is showing.
            if(fab.getVisibility() == View.VISIBLE)
                fab.hide();
        } else
        if(Main.menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
            // Closed means book mode. Closing matches no branch and changes nothing.
            actionBar.setDisplayHomeAsUpEnabled(false);
            // Together with the line above and the one below, this matches the open branch's flag
            // clearing.
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            // Mode 1 stands for a book being shown, and the open branch resets it to 0.
            Main.contentMode = 1;
            // Invalidated before the title is chosen. Unlike the open branch, this branch neither
            // hides the soft keyboard nor changes the button's visibility.
            activity.supportInvalidateOptionsMenu();
            // Title follows the book currently shown
            switch(activity.activeViewId) {
            // Each case pairs menu item id itemN with string book_N, so an activeViewId of
            // R.id.item1 sets the title from book_1. activeViewId is read only at the moment of
            // closing, so a later change to it shows only after the next close.
            case R.id.item1:
                actionBar.setTitle(R.string.book_1);
                // Each break stops fall-through. Without this one, item1 would run on into the
                // item2 case and end with book_2's title.
                break;
            case R.id.item2:
                actionBar.setTitle(R.string.book_2);
                break;
            case R.id.item3:
                actionBar.setTitle(R.string.book_3);
                break;
            case R.id.item4:
                actionBar.setTitle(R.string.book_4);
                break;
            case R.id.item5:
                actionBar.setTitle(R.string.book_5);
                break;
            case R.id.item6:
                actionBar.setTitle(R.string.book_6);
                break;
            case R.id.item7:
                actionBar.setTitle(R.string.book_7);
                break;
            case R.id.item8:
                actionBar.setTitle(R.string.book_8);
                break;
            case R.id.item9:
                actionBar.setTitle(R.string.book_9);
                break;
            // Numbering stays one to one past single digits: item10 maps to book_10, not to
            // book_1.
            case R.id.item10:
                actionBar.setTitle(R.string.book_10);
                break;
            case R.id.item11:
                actionBar.setTitle(R.string.book_11);
                break;
            case R.id.item12:
                actionBar.setTitle(R.string.book_12);
                break;
            case R.id.item13:
                actionBar.setTitle(R.string.book_13);
                break;
            case R.id.item14:
                actionBar.setTitle(R.string.book_14);
                break;
            case R.id.item15:
                actionBar.setTitle(R.string.book_15);
                break;
            case R.id.item16:
                actionBar.setTitle(R.string.book_16);
                break;
            case R.id.item17:
                actionBar.setTitle(R.string.book_17);
                break;
            case R.id.item18:
                actionBar.setTitle(R.string.book_18);
                break;
            case R.id.item19:
                actionBar.setTitle(R.string.book_19);
                break;
            case R.id.item20:
                actionBar.setTitle(R.string.book_20);
                break;
            case R.id.item21:
                actionBar.setTitle(R.string.book_21);
                break;
            case R.id.item22:
                actionBar.setTitle(R.string.book_22);
                break;
            case R.id.item23:
                actionBar.setTitle(R.string.book_23);
                break;
            case R.id.item24:
                actionBar.setTitle(R.string.book_24);
                break;
            case R.id.item25:
                actionBar.setTitle(R.string.book_25);
                break;
            case R.id.item26:
                actionBar.setTitle(R.string.book_26);
                break;
            case R.id.item27:
                actionBar.setTitle(R.string.book_27);
                break;
            case R.id.item28:
                actionBar.setTitle(R.string.book_28);
                break;
            case R.id.item29:
                actionBar.setTitle(R.string.book_29);
                break;
            case R.id.item30:
                actionBar.setTitle(R.string.book_30);
                break;
            case R.id.item31:
                actionBar.setTitle(R.string.book_31);
                break;
            case R.id.item32:
                actionBar.setTitle(R.string.book_32);
                break;
            case R.id.item33:
                actionBar.setTitle(R.string.book_33);
                break;
            case R.id.item34:
                actionBar.setTitle(R.string.book_34);
                break;
            case R.id.item35:
                actionBar.setTitle(R.string.book_35);
                break;
            case R.id.item36:
                actionBar.setTitle(R.string.book_36);
                break;
            case R.id.item37:
                actionBar.setTitle(R.string.book_37);
                break;
            case R.id.item38:
                actionBar.setTitle(R.string.book_38);
                break;
            case R.id.item39:
                actionBar.setTitle(R.string.book_39);
                break;
            case R.id.item40:
                actionBar.setTitle(R.string.book_40);
                break;
            case R.id.item41:
                actionBar.setTitle(R.string.book_41);
                break;
            case R.id.item42:
                actionBar.setTitle(R.string.book_42);
                break;
            case R.id.item43:
                actionBar.setTitle(R.string.book_43);
                break;
            case R.id.item44:
                actionBar.setTitle(R.string.book_44);
                break;
            case R.id.item45:
                actionBar.setTitle(R.string.book_45);
                break;
            case R.id.item46:
                actionBar.setTitle(R.string.book_46);
                break;
            case R.id.item47:
                actionBar.setTitle(R.string.book_47);
                break;
            case R.id.item48:
                actionBar.setTitle(R.string.book_48);
                break;
            case R.id.item49:
                actionBar.setTitle(R.string.book_49);
                break;
            // Halfway through the range, item50 still maps straight to book_50 with no offset.
            case R.id.item50:
                actionBar.setTitle(R.string.book_50);
                break;
            case R.id.item51:
                actionBar.setTitle(R.string.book_51);
                break;
            case R.id.item52:
                actionBar.setTitle(R.string.book_52);
                break;
            case R.id.item53:
                actionBar.setTitle(R.string.book_53);
                break;
            case R.id.item54:
                actionBar.setTitle(R.string.book_54);
                break;
            case R.id.item55:
                actionBar.setTitle(R.string.book_55);
                break;
            case R.id.item56:
                actionBar.setTitle(R.string.book_56);
                break;
            case R.id.item57:
                actionBar.setTitle(R.string.book_57);
                break;
            case R.id.item58:
                actionBar.setTitle(R.string.book_58);
                break;
            case R.id.item59:
                actionBar.setTitle(R.string.book_59);
                break;
            case R.id.item60:
                actionBar.setTitle(R.string.book_60);
                break;
            case R.id.item61:
                actionBar.setTitle(R.string.book_61);
                break;
            case R.id.item62:
                actionBar.setTitle(R.string.book_62);
                break;
            case R.id.item63:
                actionBar.setTitle(R.string.book_63);
                break;
            case R.id.item64:
                actionBar.setTitle(R.string.book_64);
                break;
            case R.id.item65:
                actionBar.setTitle(R.string.book_65);
                break;
            case R.id.item66:
                actionBar.setTitle(R.string.book_66);
                break;
            case R.id.item67:
                actionBar.setTitle(R.string.book_67);
                break;
            case R.id.item68:
                actionBar.setTitle(R.string.book_68);
                break;
            case R.id.item69:
                actionBar.setTitle(R.string.book_69);
                break;
            // A switch on R.id values compiles because ids in an application's R class are
            // constants. Every value must also be distinct, or the duplicate case labels fail the
            // build.
            case R.id.item70:
                actionBar.setTitle(R.string.book_70);
                break;
            case R.id.item71:
                actionBar.setTitle(R.string.book_71);
                break;
            case R.id.item72:
                actionBar.setTitle(R.string.book_72);
                break;
            case R.id.item73:
                actionBar.setTitle(R.string.book_73);
                break;
            case R.id.item74:
                actionBar.setTitle(R.string.book_74);
                break;
            case R.id.item75:
                actionBar.setTitle(R.string.book_75);
                break;
            case R.id.item76:
                actionBar.setTitle(R.string.book_76);
                break;
            case R.id.item77:
                actionBar.setTitle(R.string.book_77);
                break;
            case R.id.item78:
                actionBar.setTitle(R.string.book_78);
                break;
            case R.id.item79:
                actionBar.setTitle(R.string.book_79);
                break;
            case R.id.item80:
                actionBar.setTitle(R.string.book_80);
                break;
            case R.id.item81:
                actionBar.setTitle(R.string.book_81);
                break;
            case R.id.item82:
                actionBar.setTitle(R.string.book_82);
                break;
            case R.id.item83:
                actionBar.setTitle(R.string.book_83);
                break;
            case R.id.item84:
                actionBar.setTitle(R.string.book_84);
                break;
            case R.id.item85:
                actionBar.setTitle(R.string.book_85);
                break;
            case R.id.item86:
                actionBar.setTitle(R.string.book_86);
                break;
            case R.id.item87:
                actionBar.setTitle(R.string.book_87);
                break;
            case R.id.item88:
                actionBar.setTitle(R.string.book_88);
                break;
            case R.id.item89:
                actionBar.setTitle(R.string.book_89);
                break;
            case R.id.item90:
                actionBar.setTitle(R.string.book_90);
                break;
            case R.id.item91:
                actionBar.setTitle(R.string.book_91);
                break;
            case R.id.item92:
                actionBar.setTitle(R.string.book_92);
                break;
            case R.id.item93:
                actionBar.setTitle(R.string.book_93);
                break;
            case R.id.item94:
                actionBar.setTitle(R.string.book_94);
                break;
            case R.id.item95:
                actionBar.setTitle(R.string.book_95);
                break;
            case R.id.item96:
                actionBar.setTitle(R.string.book_96);
                break;
            case R.id.item97:
                actionBar.setTitle(R.string.book_97);
                break;
            // item98 is the last id handled, so ninety-eight books get titles here; any other id
            // goes to default.
            case R.id.item98:
                actionBar.setTitle(R.string.book_98);
                break;
            // An id outside item1 to item98 sets no title, so the bar keeps what it showed before.
            // After a full open, that is still the main title, even though contentMode is now 1.
            default:
                break;
            }
        }
    }

    /**
     * All three references must be non-null. Each full open or close dereferences the bar and the
     * activity, and the open, dragging and opening states dereference the button.
     */
    DrawerStateListener(Main main, FloatingActionButton button, ActionBar bar)
    {
        activity = main;
        fab = button;
        actionBar = bar;
    }
}
