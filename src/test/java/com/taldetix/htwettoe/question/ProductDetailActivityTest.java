/*
 * Walks a signed-in user from a question's detail screen, through the one product recommended in
 * its answer, to that product's page and then to its list of shops. Robolectric records an
 * activity launch but does not run it. So each later screen is built by hand from the Intent taken
 * from the previous screen's shadow, and then checked. The "font" preference is stored as "eng"
 * before the first screen is built. The expected texts are the English ones.
 */
package com.taldetix.htwettoe.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.directory.activity.BranchActivity;
import com.taldetix.htwettoe.utils.StaticConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Test
    public void productRecommendedInAnAnswerOpensItsPageAndShops() {
        TestSupport.signIn("phone");
        TestSupport.app().getSharedPreferences("FarmerPref", Context.MODE_PRIVATE).edit().putString("font", "eng").commit();
        // The extras open post 7001 from the question menu with KEYBOARD set to false. The test
        // expects this post's answer to recommend exactly one product.
        Intent open = new Intent(TestSupport.app(), QuestionDetail.class)
                .putExtra(QuestionDetail.POSTSYSKEY, 7001L).putExtra(QuestionDetail.MENU, StaticConstants.QUESTION_MENU)
                .putExtra(QuestionDetail.KEYBOARD, false);
        QuestionDetail detail = Robolectric.buildActivity(QuestionDetail.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.questionDetail);
        // The product section arrives after loading. Each poll lays the list out again, because a
        // RecyclerView creates rows only during layout and the catalog view is missing until then.
        // The wait ends when that section is visible and its inner list holds exactly one product.
        TestSupport.waitUntil(() -> {
            QuestionDetailTest.layout(list);
            View products = list.findViewById(R.id.catalogsview);
            return products != null && products.getVisibility() == View.VISIBLE
                    && ((RecyclerView) list.findViewById(R.id.product_cataloglist)).getAdapter().getItemCount() == 1;
        });
        RecyclerView products = list.findViewById(R.id.product_cataloglist);
        // The inner list needs its own measure and a fixed 1080x400 layout before getChildAt(0)
        // returns the first product's row.
        products.measure(0, 0);
        products.layout(0, 0, 1080, 400);
        TextView category = products.getChildAt(0).findViewById(R.id.product_type);
        assertEquals(View.VISIBLE, category.getVisibility());
        assertEquals("Fertilizer", category.getText().toString().trim());
        // Clicking the row's section is what starts the product page.
        products.getChildAt(0).findViewById(R.id.catalog_section).performClick();

        // getNextStartedActivity hands back the Intent recorded by the click, and the page is then
        // built from it.
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, page).setup().get();
        TextView title = product.findViewById(R.id.ptitle);
        // The title is empty until the product has loaded, so the test waits for text before
        // comparing.
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        assertEquals("Urea 46%", title.getText().toString());
        // This product shows no buy button.
        assertEquals(View.GONE, product.findViewById(R.id.buy_button).getVisibility());

        product.findViewById(R.id.pbutton).performClick();
        // The shops Intent is read from the application's shadow rather than from the product
        // activity's shadow.
        Intent shops = shadowOf((android.app.Application) TestSupport.app()).getNextStartedActivity();
        assertEquals(BranchActivity.class.getName(), shops.getComponent().getClassName());
        BranchActivity branches = Robolectric.buildActivity(BranchActivity.class, shops).setup().get();
        // Passes once the shops adapter lists exactly two branches.
        TestSupport.waitUntil(() -> branches.branchAdapter.getItemCount() == 2);
    }
}
