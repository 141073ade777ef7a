package com.draviren.sahihbukhari;

import android.text.Html;

/**
 * Handler for HTML tags that Html.fromHtml does not know; IWVersionManager names the type.
 */
abstract class CustomTagHandler implements Html.TagHandler {
}
