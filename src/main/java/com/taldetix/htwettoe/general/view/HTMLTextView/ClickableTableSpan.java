package com.taldetix.htwettoe.general.view.HTMLTextView;

import android.text.style.ClickableSpan;

/**
 * Click target laid over the link text that stands in for an HTML table. HtmlTagHandler makes one
 * per table through newInstance and gives it the table's HTML; onClick decides what to show.
 */
public abstract class ClickableTableSpan extends ClickableSpan {
    public String tableHtml;

    public abstract ClickableTableSpan newInstance();

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public String getTableHtml() {
        return tableHtml;
    }
}
