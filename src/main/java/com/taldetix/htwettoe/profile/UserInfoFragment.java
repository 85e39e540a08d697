/*
 * Shows a bottom sheet asking the user to fill in their profile; its button closes the sheet and
 * opens RegistrationDetail in edit mode. getInstance keeps one static fragment and replaces its
 * arguments on each call, storing the page name under "pg_name".
 */
package com.taldetix.htwettoe.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UserInfoFragment extends BottomSheetDialogFragment {

    /**
     * Shared by every getInstance call: created on the first call and reused afterwards.
     */
    public static UserInfoFragment objInstance;


    public static UserInfoFragment getInstance(String pageName) {

        if (objInstance == null)
            objInstance = new UserInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("pg_name", pageName);
        objInstance.setArguments(bundle);

        return objInstance;
    }


    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.now_register)
    public Button now_register;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.userinfo_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Arguments set by getInstance select the fillprofilefhi text; a fragment created without
        // them shows fillprofile.
        UtilFont.setMMText((getArguments() != null) ? getResources().getString(R.string.fillprofilefhi) : getResources().getString(R.string.fillprofile), title, getContext());
        UtilFont.setMMText(getResources().getString(R.string.btn_ok), now_register, getContext());

        now_register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                    dismiss();
                    Intent intent = new Intent(getContext(), RegistrationDetail.class);
                    // The extra reads "Edit|" plus the page name, so getInstance("Home") gives
                    // "Edit|Home". Without arguments the suffix is "FromDM".
                    intent.putExtra("com.taldetix.htwettoe.MESSAGE", "Edit|" + ((getArguments() != null) ? getArguments().getString("pg_name") : "FromDM"));
                    startActivity(intent);


            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views when the view is torn down, because the fragment object itself
        // may be shown again.
        super.onDestroyView();
        unbinder.unbind();
    }


}
