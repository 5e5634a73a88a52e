package com.valdedor.lib_picture_to_pdf.route;

/**
 * Route path constants for the picture-to-pdf module.
 */
public class PictureToPdfModuleRoute {

    /** Common prefix of this module's route paths. */
    private static final String PREFIX = "/pictopdf/route/";

    /** Route of the PDF list page. */
    public static final String PDF_LIST_PAGE = PREFIX + "PDF_LIST_PAGE";

    /** Route of the PDF preview page. */
    public static final String PDF_PREVIEW_PAGE = PREFIX + "PDF_PREVIEW_PAGE";
}
