package pub.core.egret.ui.web;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/**
 * The game's H5 page screen (the web pages the game and its bridges open).
 */
public class MyWebViewActivity extends BaseWebViewActivity {
}
