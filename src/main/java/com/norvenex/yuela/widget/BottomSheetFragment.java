/*
 * Shows a material bottom sheet whose content is a BottomSheetView built from a menu resource. The
 * resource id travels in the arguments bundle, while the click listener is held only in a field.
 * onCreateView inflates the menu and hands the view the listener and dismiss as its after-click
 * action.
 */
package com.norvenex.yuela.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet listing the items of a menu resource; a tap on one tells the listener and closes
 * the sheet.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    private static final String ARG_MENU = "menu_res";

    private BottomSheetView.OnBottomSheetItemClickListener listener;

    public static BottomSheetFragment newMenuInstance(int menuRes) {
        BottomSheetFragment fragment = new BottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MENU, menuRes);
        fragment.setArguments(args);
        return fragment;
    }

    public BottomSheetFragment setOnBottomSheetItemClickListener(BottomSheetView.OnBottomSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, BottomSheetFragment.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The PopupMenu is created only to obtain an empty Menu to inflate into; it is never
        // shown.
        Menu menu = new PopupMenu(requireContext(), null).getMenu();
        // When arguments are missing or the id is 0, the menu stays empty and the sheet has no
        // rows.
        int menuRes = getArguments() != null ? getArguments().getInt(ARG_MENU) : 0;
        if (menuRes != 0) {
            requireActivity().getMenuInflater().inflate(menuRes, menu);
        }
        // dismiss is passed as the after-click action, so every row tap closes the sheet once the
        // listener has run.
        return new BottomSheetView(requireContext(), menu, listener, this::dismiss);
    }
}
