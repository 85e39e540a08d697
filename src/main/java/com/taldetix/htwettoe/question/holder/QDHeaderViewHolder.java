/*
 * Shows the header of a question-detail screen through a QDetailHeaderView. bindData forwards the
 * question, its product catalogs, the banner and dark-mode flags, an MP3Player and the like, save,
 * share and profile listeners to the view unchanged. The one-argument bind is empty, so only
 * bindData fills the row.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.view.QDetailHeaderView;
import com.taldetix.htwettoe.utils.MP3Player;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class QDHeaderViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.qd_item_view) public QDetailHeaderView questionHeaderItem;

    public QDHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(T t) {

    }
    /**
     * The question is typed as T, so this holder checks nothing about it; any type check is left
     * to questionHeaderItem.bind.
     */
    public void bindData(T questionData, ArrayList<ProductCatalog> productCatalogs, boolean isShowbanner, MP3Player mPlayer, boolean isDarkMode, LikeView.LikeActionListener likeActionListener, SaveView.SaveActionListener saveActionListener, ShareView.ShareActionListener shareActionListener, ProfileClickListener profileClickListener){
        questionHeaderItem.bind(questionData, productCatalogs,isShowbanner, mPlayer,  isDarkMode, likeActionListener, saveActionListener,
                shareActionListener, profileClickListener);

    }
    @Override
    public void onClick(View view) {

    }
}
