package plib.core.newcomer.ui.v1;

import plib.core.newcomer.ui.NewcomerRewardResultDialog;

/**
 * 新人红包结果Dialog（V1 入口）
 */
public class NewcomerRewardResultDialogV1 extends NewcomerRewardResultDialog {
}
