package com.taldetix.htwettoe.general.view.HTMLTextView;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.Nullable;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles the list and table tags that Html.fromHtml leaves out. processHtml renames them so they
 * reach handleTag: list items get a bullet or number and an indent per list level, and table rows
 * end a line. When both table spans are set, each table is replaced by their link text, and a tap
 * on it hands the table's HTML to a new ClickableTableSpan.
 */
public class HtmlTagHandler implements Html.TagHandler {
    public static final String UL = "ht_ul";
    public static final String OL = "ht_ol";
    public static final String LI = "ht_li";
    public static final String TR = "ht_tr";
    public static final String TD = "ht_td";
    public static final String TABLE = "ht_table";

    public static final Pattern TABLE_PATTERN = Pattern.compile("<table\\b.*?</table>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public TextPaint textPaint;
    public float listIndentPx = 24;
    @Nullable
    public ClickableTableSpan clickableTableSpan;
    @Nullable
    public DrawTableLinkSpan drawTableLinkSpan;

    /**
     * Counter of each open list: -1 for ul, the next number for ol.
     */
    public Deque<Integer> lists = new ArrayDeque<>();
    public Deque<Integer> itemStarts = new ArrayDeque<>();
    public List<String> tables = new ArrayList<>();
    public int tableIndex = 0;
    /**
     * The text being built. HtmlTextView parses the same HTML more than once with one handler,
     * so the list and table state starts over with each new output.
     */
    public Editable currentOutput;

    public HtmlTagHandler(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    public void setClickableTableSpan(@Nullable ClickableTableSpan clickableTableSpan) {
        this.clickableTableSpan = clickableTableSpan;
    }

    public void setDrawTableLinkSpan(@Nullable DrawTableLinkSpan drawTableLinkSpan) {
        this.drawTableLinkSpan = drawTableLinkSpan;
    }

    public void setListIndentPx(float px) {
        this.listIndentPx = px;
    }

    public String processHtml(String html) {
        if (html == null) {
            return null;
        }
        if (clickableTableSpan != null && drawTableLinkSpan != null) {
            Matcher matcher = TABLE_PATTERN.matcher(html);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                tables.add(matcher.group());
                matcher.appendReplacement(buffer, "<" + TABLE + "></" + TABLE + ">");
            }
            matcher.appendTail(buffer);
            html = buffer.toString();
        }
        return html.replaceAll("(?i)<(/?)ul\\b", "<$1" + UL)
                .replaceAll("(?i)<(/?)ol\\b", "<$1" + OL)
                .replaceAll("(?i)<(/?)li\\b", "<$1" + LI)
                .replaceAll("(?i)<(/?)tr\\b", "<$1" + TR)
                .replaceAll("(?i)<(/?)t[dh]\\b", "<$1" + TD);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (output != currentOutput) {
            currentOutput = output;
            lists.clear();
            itemStarts.clear();
            tableIndex = 0;
        }
        if (tag.equalsIgnoreCase(UL) || tag.equalsIgnoreCase(OL)) {
            if (opening) {
                lists.push(tag.equalsIgnoreCase(UL) ? -1 : 1);
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
            startLine(output);
        } else if (tag.equalsIgnoreCase(LI)) {
            if (opening) {
                startLine(output);
                itemStarts.push(output.length());
                int counter = lists.isEmpty() ? -1 : lists.pop();
                if (counter < 0) {
                    output.append("\u2022 ");
                } else {
                    output.append(counter + ". ");
                    counter++;
                }
                lists.push(counter);
            } else if (!itemStarts.isEmpty()) {
                startLine(output);
                int start = itemStarts.pop();
                int margin = (int) (listIndentPx * Math.max(1, lists.size()));
                if (start < output.length()) {
                    output.setSpan(new LeadingMarginSpan.Standard(margin), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if (tag.equalsIgnoreCase(TR)) {
            if (!opening) {
                startLine(output);
            }
        } else if (tag.equalsIgnoreCase(TD)) {
            if (!opening) {
                output.append(" ");
            }
        } else if (tag.equalsIgnoreCase(TABLE)) {
            if (!opening && tableIndex < tables.size() && clickableTableSpan != null && drawTableLinkSpan != null) {
                startLine(output);
                int start = output.length();
                output.append(drawTableLinkSpan.getTableLinkText());
                int end = output.length();
                ClickableTableSpan tableSpan = clickableTableSpan.newInstance();
                tableSpan.setTableHtml(tables.get(tableIndex++));
                output.setSpan(tableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(drawTableLinkSpan.newInstance(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.append("\n");
            }
        }
    }

    /**
     * Ends the current line unless the output is empty or already at a line start.
     */
    public void startLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append("\n");
        }
    }
}
