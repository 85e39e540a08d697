/*
 * Builds the small text view that AccountKit screens embed as header, body or footer content. A
 * static create method packs the height, a text or text resource id, and the state and section
 * strings into the argument bundle. onCreateView inflates the placeholder layout and finds the
 * text view, then prepareData reads the bundle back to set the text and attach any click listener.
 * The listener may be set before or after the view exists: setOnClickListener stores it for
 * prepareData and also applies it at once when a view is already present.
 */
package com.sample.shared.accountKit;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sample.shared.R;
import com.sample.shared.utils.mmfont.MMFontUtils;

/**
 * Fragment shown in the header, body or footer of the AccountKit login
 * screens, displaying an optional custom text.
 */
public class AccountkitFragment extends Fragment
{
    /**
     * Argument bundle keys; create writes them and prepareData reads them back, so both sides must
     * use these same constants.
     */
    public static final String HEIGHT_KEY = "height";
    public static final String TEXT_KEY = "text";
    public static final String TEXT_RESOURCE_ID_KEY = "textResourceId";
    public static final String STATE = "state";
    public static final String SECTION = "section";

    /**
     * Null until onCreateView inflates the layout, and still null if that layout has no view with
     * this id, in which case prepareData sets no text.
     */
    @Nullable
    public TextView customTextView;

    /**
     * Kept here so that a listener given before the view exists is applied when prepareData runs.
     */
    public View.OnClickListener onClickListener;


    /**
     * Text variant: no resource id is stored, so prepareData reads the -1 default for it and shows
     * this string whenever it is non-null, even when it is empty.
     */
    public static AccountkitFragment create(final int height,
                                            final String text,
                                            final String state,
                                            final String section)
    {
        final AccountkitFragment fragment = new AccountkitFragment();
        final Bundle args = new Bundle();
        args.putInt(HEIGHT_KEY, height);
        args.putString(TEXT_KEY, text);
        args.putString(STATE, state);
        args.putString(SECTION, section);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resource variant: no text is stored, so prepareData finds a null string and falls back to
     * this id, which is shown only when it is greater than zero.
     */
    public static AccountkitFragment create(final int height,
                                            final int textResourceId,
                                            final String state,
                                            final String section)
    {
        final AccountkitFragment fragment = new AccountkitFragment();
        final Bundle args = new Bundle();
        args.putInt(HEIGHT_KEY, height);
        args.putInt(TEXT_RESOURCE_ID_KEY, textResourceId);
        args.putString(STATE, state);
        args.putString(SECTION, section);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after customTextView has been looked up, because every text change goes through
     * that field.
     */
    private void prepareData(View inflatedView)
    {
        final Bundle args = this.getArguments();
        if (args != null)
        {
            final String text = args.getString(TEXT_KEY);
            // -1 marks an absent id, and the check below treats any id of zero or below as no
            // resource.
            final int textResourceId = args.getInt(TEXT_RESOURCE_ID_KEY, -1);
            String state = args.getString(STATE);
            String section = args.getString(SECTION);

            // Matches the phone-number header, which AccountkitUIManager creates with state
            // PHONE_NUMBER_INPUT; the CODE_INPUT test holds in any section.
            if ((section.equalsIgnoreCase("header_section") &&
                    state.equalsIgnoreCase("PHONE_NUMBER_INPUT")) ||
                    state.equalsIgnoreCase("CODE_INPUT"))
            {
                // The SDK version is read but no view change is applied
                int sdkVersion = Build.VERSION.SDK_INT;
            }

            if (customTextView != null)
            {
                // A non-null text wins over the resource id, and the font preparation runs only on
                // this path, not when the text comes from a resource.
                if (text != null)
                {
                    customTextView.setText(text);
                    MMFontUtils.prepareView(getActivity(),
                            customTextView,
                            1,
                            true,
                            true);
                }
                else if (textResourceId > 0)
                {
                    customTextView.setText(textResourceId);
                }
            }
        }

        if (onClickListener != null)
        {
            // Set on the whole inflated view, not only the text view, so a tap anywhere in the
            // fragment reaches the listener.
            inflatedView.setOnClickListener(onClickListener);
        }
    }

    @Override
    @Nullable
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        // The platform Fragment returns null here by default, so the placeholder layout is
        // normally inflated; a non-null view from the base class would skip both the layout and
        // the text view lookup.
        View returnedValue = super.onCreateView(
                inflater,
                container,
                savedInstanceState);
        if (returnedValue == null)
        {

            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            returnedValue = inflater.inflate(
                    R.layout.fragment_placeholder_accountkit,
                    container,
                    false);
            customTextView = returnedValue.findViewById(R.id.txt_show_custom_text);
        }

        prepareData(returnedValue);

        return returnedValue;
    }

    /**
     * Sets the click listener of this fragment's view.
     *
     * @param onClickListener the click listener to set on the view, may be null
     */
    public void setOnClickListener(final View.OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
        // getView is null before onCreateView and after the view is destroyed; the stored listener
        // is then applied by prepareData when a view is next created.
        final View view = getView();
        if (view != null)
            view.setOnClickListener(onClickListener);
    }

}
