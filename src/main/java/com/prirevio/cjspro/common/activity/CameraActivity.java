package com.prirevio.cjspro.common.activity;

/**
 * Takes a photo or picks one from the album (extra "is_ablum"): the yjf plug-in's camera screen, which
 * answers as Matisse does ("extra_result_selection_path", "is_pic", "service_code").
 */
public class CameraActivity extends com.peldedor.yjf.base.common.CameraActivity {
}
