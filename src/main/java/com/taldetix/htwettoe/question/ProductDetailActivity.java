/*
 * Shows the detail screen for one product whose key arrives in the launching intent. The presenter
 * loads the product, and an observer on its LiveData fills several parts of the screen: an image
 * slider with position dots; the title and HTML description, in the language picked by the session
 * font setting; one tappable tag per category; and shop and buy buttons. The image list, the dot
 * array and the category list are fields shared by onCreate, the binding helpers and the click
 * listeners. Images must be in the list before getProductImageList builds the adapter, and bindata
 * runs after that, always reading only the first product of the data set.
 */
package com.taldetix.htwettoe.question;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.activity.BranchActivity;
import com.taldetix.htwettoe.ecommerce.EcommerceProductDetail;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.ProductDataSet;
import com.taldetix.htwettoe.general.entity.ProductDetail;
import com.taldetix.htwettoe.general.entity.ProductImage;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlHttpImageGetter;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.taldetix.htwettoe.question.adapter.ViewPagerAdapter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.nex3z.flowlayout.FlowLayout;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.ptitle)
    public TextView ptitle;

    @BindView(R.id.pcategory)
    public FlowLayout pcategory;

    @BindView(R.id.pdescription)
    public HtmlTextView pdescription;

    @BindView(R.id.imageviewPager)
    public ViewPager imageviewPager;

    @BindView(R.id.slideDots)
    public LinearLayout slidedotspanel;

    @BindView(R.id.pbutton)
    public Button shopbtn;

    @BindView(R.id.buy_button)
    public Button buy_button;

    @BindView(R.id.scrollViewSection)
    public ScrollView scrollView;

    @BindView(R.id.backtohome)
    public ImageView backtohome;

    /**
     * Intent extra keys, written by open() and read back in onCreate.
     */
    public static String PRODUCTSYSKEY = "productSyskey";
    public static String MENU = "MENU";

    public long productsyskey;
    public QuestionsPresenter questionPresenter;
    public ViewPagerAdapter viewPagerAdapter;
    public ArrayList<ProductImage> productimglist;
    /**
     * List handed to BranchActivity; each category-tag or shop tap replaces it through
     * setAllCategories rather than adding to it.
     */
    public ArrayList<Category> allcategories = new ArrayList<>();
    /**
     * Number of slider dots, equal to the adapter's page count once getProductImageList has run;
     * the page listener reads it through getDotsCount.
     */
    public int dotscount;
    public ImageView[] dots;

    public SessionManager sessionManager;
    public int page;

    /**
     * Overwritten on every pass of the category loop in bindata, so afterwards these hold the
     * values of the last category.
     */
    public long category_syskey;
    public String cat_MyanName;
    public String cat_EngName;

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.product_detail_view);
        // Binding must follow setContentView so that the ids are found in the inflated layout; it
        // fills the @BindView fields above.
        ButterKnife.bind(this, this);
        sessionManager = SessionManager.getObjectInstance(this);
        // A font setting of "eng" (any case) selects the English string; any other value selects
        // the Myanmar one.
        if (sessionManager.getFont().equalsIgnoreCase("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engproduct), toolbar_title, this);
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanproduct), toolbar_title, this);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        productimglist = new ArrayList<>();
        // A missing extra yields 0 as the key sent to the presenter.
        productsyskey = getIntent().getLongExtra(PRODUCTSYSKEY, 0);
        page = getIntent().getIntExtra(MENU, 0);
        // The presenter is scoped to this activity's lifecycle and is initialised before the load
        // request, and both observers are registered afterwards.
        questionPresenter = ViewModelProviders.of(this).get(QuestionsPresenter.class);
        questionPresenter.initPresenter(this);
        questionPresenter.loadProductDetailById(this, productsyskey);
        questionPresenter.getProductDetail().observe(this, new Observer<ProductDataSet>() {
            @Override
            public void onChanged(@Nullable ProductDataSet dataSet) {
                // Nothing is drawn unless the result's state is true and it holds at least one
                // product; only element 0 is used.
                if (dataSet.isState()) {
                    if (dataSet.getData().size() > 0) {
                        // The images go into the shared list first because getProductImageList
                        // builds the adapter from that list.
                        getProductImages().addAll(dataSet.getData().get(0).getProduct_image());
                        getProductImageList(getProductImages());
                        bindata(dataSet);
                    }
                }

            }
        });

        questionPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                String errortype = errorData.getErrorType();
                if (errortype.equalsIgnoreCase(getQuestionPresenter().PRODUCTLOADEDERROR)) {
                    errorData.getErrorType();
                }
            }
        });

        // The button labels are set through UtilFont with the application context, whereas the
        // toolbar title uses the activity.
        UtilFont.setMMText(getResources().getString(R.string.mm_shop), shopbtn, getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.mm_buynow), buy_button, getApplicationContext());

        backtohome.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.back_btn, this));
        // The back image closes this screen directly, without going through onBackPressed.
        backtohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public ArrayList<ProductImage> getProductImages() {
        return productimglist;
    }

    public QuestionsPresenter getQuestionPresenter() {
        return questionPresenter;
    }


    /**
     * Fills title, description, category tags and button behaviour from the first product; the
     * listeners capture dataSet, so taps read the values of this emission.
     */
    private void bindata(final ProductDataSet dataSet) {
        // The title and the description each take their English or Myanmar field based on the same
        // session font check.
        if (sessionManager.getFont().equalsIgnoreCase("eng"))
            UtilFont.setMMText(dataSet.getData().get(0).getEng_name(), ptitle, this);
        else
            UtilFont.setMMText(dataSet.getData().get(0).getMyan_name(), ptitle, this);
        if (sessionManager.getFont().equalsIgnoreCase("eng"))
            UtilFont.setMMText(dataSet.getData().get(0).getDescription_eng(), pdescription, this);
        else
            UtilFont.setMMText(dataSet.getData().get(0).getDescription_myan(), pdescription, this);
        // Renders the chosen description again as HTML; HtmlHttpImageGetter supplies images for
        // the markup into pdescription.
        if (sessionManager.getFont().equalsIgnoreCase("eng"))
            pdescription.setHtml(getApplicationContext(), dataSet.getData().get(0).getDescription_eng(), new HtmlHttpImageGetter(pdescription));
        else
            pdescription.setHtml(getApplicationContext(), dataSet.getData().get(0).getDescription_myan(), new HtmlHttpImageGetter(pdescription));

        // Each category becomes its own wrap-content RelativeLayout holding one text tag, added to
        // the FlowLayout so the tags line up and wrap.
        for (int i = 0; i < dataSet.getData().get(0).getCategory().size(); i++) {
            category_syskey = dataSet.getData().get(0).getCategory().get(i).getSyskey();
            cat_EngName = dataSet.getData().get(0).getCategory().get(i).getEng_name();
            cat_MyanName = dataSet.getData().get(0).getCategory().get(i).getMyan_name();
            //Initiate Layout
            RelativeLayout relativeLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayout.setLayoutParams(relativeParam);
            pcategory.addView(relativeLayout);

            //Initiate TextView
            final TextView textView = new TextView(this);
            // Tags use 16sp text in the accent colour, with raw pixel padding of 5 on top and 15
            // on the right to space neighbouring tags.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
            // Here the language is chosen through UtilFont.getFont, not the sessionManager check
            // used for the title.
            if (UtilFont.getFont(this).equalsIgnoreCase("eng")) {
                // The tag text is the category name prefixed with "#".
                UtilFont.setMMText("#" + dataSet.getData().get(0).getCategory().get(i).getEng_name(), textView, this);
            } else {
                UtilFont.setMMText("#" + dataSet.getData().get(0).getCategory().get(i).getMyan_name(), textView, this);
            }
            textView.setPadding(0, 5, 15, 0);
            relativeLayout.addView(textView);

            // Copies the loop index into a final local so each listener opens its own category
            // instead of sharing i.
            final int catcount = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a one-element list from the tapped category (syskey, both names,
                    // image, product count) and opens BranchActivity on that category, with type
                    // "category" and false.
                    setAllCategories(new ArrayList<Category>());
                    getAllCategories().add(new Category(dataSet.getData().get(0).getCategory().get(catcount).getSyskey(), dataSet.getData().get(0).getCategory().get(catcount).getEng_name(), dataSet.getData().get(0).getCategory().get(catcount).getMyan_name(), dataSet.getData().get(0).getCategory().get(catcount).getCategory_image(), dataSet.getData().get(0).getCategory().get(catcount).getProduct_count()));
                    BranchActivity.open(getApplicationContext(), dataSet.getData().get(0).getCategory().get(catcount).getSyskey(), dataSet.getData().get(0).getCategory().get(catcount).getEng_name(), dataSet.getData().get(0).getCategory().get(catcount).getMyan_name(), "category", getAllCategories(), false);
                }
            });

        }

        // The buy button is shown only when the ecommerce URL is non-null and not empty
        // (case-insensitive compare); otherwise it is GONE and takes no space.
        if (dataSet.getData().get(0).getEcommerce_url() != null && !dataSet.getData().get(0).getEcommerce_url().equalsIgnoreCase(""))
            buy_button.setVisibility(View.VISIBLE);
        else
            buy_button.setVisibility(View.GONE);

        // Shop passes every category of the product together with key 0 and empty names, in
        // contrast to a tag tap, which passes one category and its own key.
        shopbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAllCategories(dataSet.getData().get(0).getCategory());
                BranchActivity.open(getApplicationContext(), 0L, "", "", "category", getAllCategories(), false);
            }
        });

        buy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is checked again at tap time before EcommerceProductDetail is opened
                // with the application context.
                if (!dataSet.getData().get(0).getEcommerce_url().equalsIgnoreCase("")) {
                    EcommerceProductDetail.open(dataSet.getData().get(0).getEcommerce_url(), getApplicationContext());
                }
            }
        });
    }

    public ArrayList<Category> getAllCategories() {
        return allcategories;
    }

    /**
     * Replaces the field with the given list and returns that same list.
     */
    public ArrayList<Category> setAllCategories(ArrayList<Category> categoryList) {
        this.allcategories = categoryList;
        return allcategories;
    }

    public int getDotsCount() {
        return dotscount;
    }

    public ImageView[] getDots() {
        return dots;
    }

    // Image slider code
    private void getProductImageList(ArrayList<ProductImage> productimg) {
        viewPagerAdapter = new ViewPagerAdapter(getApplicationContext(), productimg);
        imageviewPager.setAdapter(viewPagerAdapter);
        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[dotscount];
        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat
                    .getDrawable(getApplicationContext(), R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, so the 8-pixel gap on each side of a dot does not scale with
            // screen density.
            params.setMargins(8, 0, 8, 0);
            slidedotspanel.addView(dots[i], params);
        }
        // With zero images the dot array is empty, and this check keeps dots[0] from being
        // indexed.
        if (dotscount > 0) {
            dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.active_dot));
        }
        // The listener reads dots through the getters, so it always uses the current array.
        imageviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot, then highlights the selected page; with three images,
                // selecting position 2 leaves dots 0 and 1 inactive and dot 2 active.
                for (int i = 0; i < getDotsCount(); i++) {
                    getDots()[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.non_active_dot));
                }
                getDots()[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                        R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Starts this screen for the given product key and page value; FLAG_ACTIVITY_NEW_TASK lets
     * callers pass an application context, as the listeners in this class do.
     */
    public static void open(Context context, Long productsyskey, String page) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(PRODUCTSYSKEY, productsyskey);
        intent.putExtra(MENU, page);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back before the default handling
     * runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
