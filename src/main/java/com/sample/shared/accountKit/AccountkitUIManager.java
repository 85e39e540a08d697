/*
 * Supplies AccountKit's login UI with per-state header, body and footer fragments and button
 * types, building each fragment through AccountkitFragment with text taken from string resources.
 * Text lookups go through a static Context that each constructor overwrites and that the parcel
 * creator reuses, so an instance must have been constructed in the process before one is restored
 * from a parcel. An error reported through onError is kept and shown as the header text once the
 * flow reaches the ERROR state. The instance is parceled by writing its enum names in a fixed
 * order that createFromParcel reads back.
 */
package com.sample.shared.accountKit;

import android.app.Fragment;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.ui.BaseUIManager;
import com.facebook.accountkit.ui.ButtonType;
import com.facebook.accountkit.ui.LoginFlowState;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.accountkit.ui.TextPosition;
import com.sample.shared.R;

/**
 * Adds custom header, body and footer fragments to the AccountKit-supplied
 * login flow.
 */
public class AccountkitUIManager extends BaseUIManager
{
    /**
     * Heights passed into the fragment argument bundle under HEIGHT_KEY; header and body share one
     * value.
     */
    public static final int HEADER_HEIGHT = 180;
    public static final int BODY_HEIGHT = 180;
    public static final int FOOTER_HEIGHT = 50;

    /**
     * Holds the last header string picked by getHeaderFragment; it is also set for the verified
     * states that return no fragment.
     */
    public String showText = "";
    /**
     * Static because createFromParcel has no instance to take a Context from; each new instance
     * replaces it, so all instances share the most recent one.
     */
    public static Context context;
    /**
     * Set by onError and read when building the ERROR header; it is not written to the parcel.
     */
    public AccountKitError error;



    public final ButtonType confirmButton;
    public final ButtonType entryButton;
    public final TextPosition textPosition;
    public LoginType loginType;

    public AccountkitUIManager(Context context,
                               ButtonType confirmButton,
                               ButtonType entryButton,
                               LoginType loginType,
                               TextPosition textPosition,
                               final int themeId)
    {
        // themeId goes only to BaseUIManager and is not parceled, so a restored instance gets
        // R.style.AppLoginTheme instead.
        super(themeId);
        AccountkitUIManager.context = context;
        this.confirmButton = confirmButton;
        this.entryButton = entryButton;
        this.textPosition = textPosition;
        this.loginType = loginType;
    }

    /**
     * Returns null when no error has been reported or the error has no user-facing message, which
     * lets the ERROR header fall back to a generic string.
     */
    private String getErrorMessage()
    {
        String str;
        if(error == null) {
            return null;
        }
        str = error.getUserFacingMessage();
        if(str == null) {
            return null;
        }
        return str;
    }

    /**
     * The state argument is not used; the fragment is built from the text, the loginstate string
     * that AccountkitFragment compares with PHONE_NUMBER_INPUT and CODE_INPUT, and the section
     * name.
     */
    @Nullable
    public static AccountkitFragment getPlaceholderFragment(
            final LoginFlowState state,
            final int height,
            String text,
            String loginstate,
            String section)
    {

        return AccountkitFragment.create(height,
                text,
                loginstate,
                section);
    }


    @Nullable
    @Override
    public Fragment getBodyFragment(final LoginFlowState state)
    {
        // Cases are LoginFlowState ordinals
        switch (state.ordinal())
        {
            // Ordinal 13 returns null like the default branch; because the cases are ordinals, a
            // reordered LoginFlowState enum would move these texts to other states.
            case 13:
                return null;


            // Both body texts pass an empty state string, so AccountkitFragment's state check
            // never matches for a body fragment.
            case 5:
                return getPlaceholderFragment(state,
                        BODY_HEIGHT,
                        context.getResources().getString(R.string.activity_wait_notice_txt1),
                        "",
                        "body_section");

            case 1:
                return getPlaceholderFragment(state,
                        BODY_HEIGHT,
                        context.getResources().getString(R.string.sign_up_txt_notice),
                        "",
                        "body_section");

            default:
                return null;
        }
    }

    @Nullable
    @Override
    public ButtonType getButtonType(final LoginFlowState state)
    {
        // Entry button for the two screens where a phone number or email is typed, confirm button
        // for the code screen, and null for every other state.
        switch (state)
        {
            case PHONE_NUMBER_INPUT:
                return entryButton;
            case EMAIL_INPUT:
                return entryButton;
            case CODE_INPUT:
                return confirmButton;
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public Fragment getFooterFragment(final LoginFlowState state)
    {
        switch (state)
        {
            // Each of the seven listed states gets a footer with empty text; since the empty
            // string is non-null, AccountkitFragment still sets it and runs its font preparation.
            case PHONE_NUMBER_INPUT:
                // fall through
            case CODE_INPUT:
                // fall through
            case SENDING_CODE:
                // fall through
            case SENT_CODE:
                // fall through
            case RESEND:
                // fall through
            case VERIFYING_CODE:
                // fall through
            case VERIFIED:
                return getPlaceholderFragment(state, FOOTER_HEIGHT, "", "", "footer_section");
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public Fragment getHeaderFragment(final LoginFlowState state)
    {
        // Each state below stores its resource string in showText before building the header; only
        // PHONE_NUMBER_INPUT passes a state string that AccountkitFragment's header check matches.
        switch (state) {
            case CODE_INPUT:
                showText = context.getResources().getString(R.string.accountkit_code_input_title);
                return getPlaceholderFragment(state,
                        HEADER_HEIGHT,
                        showText,
                        "",
                        "header_section");

            case PHONE_NUMBER_INPUT:
                showText = context.getResources().getString(R.string.accountkit_phone_input_title);
                return getPlaceholderFragment(state,
                        HEADER_HEIGHT,
                        showText,
                        "PHONE_NUMBER_INPUT",
                        "header_section");

            case SENDING_CODE:
                showText = context.getResources().getString(R.string.sending_sms_code);
                return getPlaceholderFragment(state,
                        HEADER_HEIGHT,
                        showText,
                        "",
                        "header_section");

            case SENT_CODE:
                showText = context.getResources().getString(R.string.sent_sms);
                return getPlaceholderFragment(state,
                        HEADER_HEIGHT,
                        showText,
                        "",
                        "header_section");

            case RESEND:
                showText = context.getResources().getString(R.string.resent_sms);
                return getPlaceholderFragment(state,
                        HEADER_HEIGHT,
                        showText,
                        "",
                        "header_section");

            case VERIFYING_CODE:
                showText = context.getResources().getString(R.string.verifying_code);
                return getPlaceholderFragment(state,
                        HEADER_HEIGHT,
                        showText,
                        "",
                        "header_section");

            case VERIFIED:
                showText = context.getResources().getString(R.string.verified_code);
                return getPlaceholderFragment(state,
                        HEADER_HEIGHT,
                        showText,
                        "",
                        "header_section");

            case ERROR:
                // Builds the fragment directly, with the arguments getPlaceholderFragment would
                // pass, using the stored error's message when there is one and the generic
                // error_message string otherwise.
                return AccountkitFragment.create(HEADER_HEIGHT,
                        getErrorMessage() == null ?
                                context.getResources().getString(R.string.error_message) : getErrorMessage(),
                        "",
                        "header_section");

            // These verified states update showText but fall through to default, so they show no
            // header.
            case ACCOUNT_VERIFIED:
            case CONFIRM_ACCOUNT_VERIFIED:
            case CONFIRM_INSTANT_VERIFICATION_LOGIN:
                showText = context.getResources().getString(R.string.verified_code);
                // fall through
            default:
                return null;
        }

    }

    @Override
    public void onError(AccountKitError error) {
        // Only records the error; the message appears the next time getHeaderFragment is asked for
        // the ERROR state.
        this.error = error;
    }

    //region implement functions to write and read in parcel
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // Writes confirm button, entry button, text position and login type in that order, and
        // CREATOR reads them in the same order; a null enum is written as a null string.
        out.writeString(confirmButton != null ? confirmButton.name() : null);
        out.writeString(entryButton != null ? entryButton.name() : null);
        out.writeString(textPosition != null ? textPosition.name() : null);
        // loginType is written without a null check, so it must be set before the instance is
        // parceled.
        out.writeString(loginType.name());
    }

    /**
     * Rebuilds an instance from the four enum names, the static context and the fixed
     * AppLoginTheme style.
     */
    public static final Parcelable.Creator<AccountkitUIManager> CREATOR =
            new Parcelable.Creator<AccountkitUIManager>()
            {
                @Override
                public AccountkitUIManager createFromParcel(final Parcel in)
                {
                    final String confirmButtonName = in.readString();
                    final ButtonType confirmButton = confirmButtonName == null ? null :
                            ButtonType.valueOf(confirmButtonName);
                    final String entryButtonName = in.readString();
                    final ButtonType entryButton = entryButtonName == null ? null :
                            ButtonType.valueOf(entryButtonName);
                    final String textPositionName = in.readString();
                    final TextPosition textPosition = textPositionName == null ? null :
                            TextPosition.valueOf(textPositionName);
                    // Mirrors the unchecked write of loginType; valueOf throws
                    // IllegalArgumentException for a name that is not in the enum.
                    final LoginType loginType = LoginType.valueOf(in.readString());

                    return new AccountkitUIManager(context, confirmButton, entryButton, loginType,
                            textPosition, R.style.AppLoginTheme);
                }

                @Override
                public AccountkitUIManager[] newArray(final int size)
                {
                    return new AccountkitUIManager[size];
                }
            };
    //endregion
}
