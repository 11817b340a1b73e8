/*
 * Binds each FileBean to one row of layout_view_detail_file_item. Each row shows the name, the
 * size, the upload time with the uploader when one is known, and an icon picked from the file
 * extension. Image extensions load the file itself from fileHttpPath through GlideUtil as the
 * image drawable. Other known extensions set a fixed mipmap as the view background, and anything
 * unmatched gets the generic icon. Because both drawable slots are cleared first, each row ends
 * with exactly one of them set.
 */
package com.cg.baseproject.view.detailcardhelper

import android.content.Context
import android.widget.ImageView

import com.cg.baseproject.R
import com.cg.baseproject.model.FileBean
import com.cg.baseproject.model.FileTypeEnum
import com.cg.baseproject.model.FileTypeEnum.DOC
import com.cg.baseproject.model.FileTypeEnum.DOCX
import com.cg.baseproject.model.FileTypeEnum.GIF
import com.cg.baseproject.model.FileTypeEnum.HTML
import com.cg.baseproject.model.FileTypeEnum.JPEG
import com.cg.baseproject.model.FileTypeEnum.JPG
import com.cg.baseproject.model.FileTypeEnum.PDF
import com.cg.baseproject.model.FileTypeEnum.PNG
import com.cg.baseproject.model.FileTypeEnum.RAR
import com.cg.baseproject.model.FileTypeEnum.ZIP
import com.cg.baseproject.utils.DateUtils.getDetailTime
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.StringUtils.equalsIgnoreCaseStr
import com.cg.baseproject.utils.StringUtils.isAllNum
import com.cg.baseproject.utils.StringUtils.isNotEmpty
import com.cg.baseproject.utils.StringUtils.nullToBar
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder

/**
 * 详情文件展示适配器
 */
class DetailCardFileAdapter(context: Context, datas: List<FileBean>) : BaseRVAdapter<FileBean>(context, datas) {

    override fun getLayoutId(): Int = R.layout.layout_view_detail_file_item


    override fun bindData(holder: BaseViewHolder, data: FileBean, position: Int) {
        holder.setText(R.id.tvName, data.fileName)
        // fileSize is printed unchanged with a K suffix, so a value of 512 shows as "512K" with no
        // unit conversion.
        holder.setText(R.id.tvSize, "${data.fileSize}K")
        // An all-digit uploadTime is converted to Long and formatted by getDetailTime; any other
        // string is shown exactly as stored.
        val time = if (isAllNum(data.uploadTime)) getDetailTime(data.uploadTime.toLong()) else data.uploadTime
        if (isNotEmpty(data.uploadUserName)) {
            // Builds the time, then 来自, then the uploader name with its description in
            // parentheses, both passed through nullToBar; without an uploader name only the time
            // is shown.
            holder.setText(R.id.tvTime, "$time${"来自"}${nullToBar(data.uploadUserName)}(${nullToBar(data.uploadUserDesc)})")
        } else {
            holder.setText(R.id.tvTime, time)
        }

        val ivFileIcon = holder.getView<ImageView>(R.id.ivFileIcon)
        // A recycled row may still hold the previous row's image or background icon.
        ivFileIcon.setImageDrawable(null)
        ivFileIcon.setBackgroundResource(0)
        // Extensions are compared case-insensitively against each FileTypeEnum id, and the first
        // branch that matches decides the icon.
        if (equalsIgnoreCaseStr(data.fileExtension, PNG.id) ||
                equalsIgnoreCaseStr(data.fileExtension, JPEG.id) ||
                equalsIgnoreCaseStr(data.fileExtension, JPG.id) ||
                equalsIgnoreCaseStr(data.fileExtension, GIF.id)) {
            // Image files show a thumbnail of the file itself in the image slot, while every other
            // branch below uses the background slot instead.
            GlideUtil.load(mContext, data.fileHttpPath, ivFileIcon)
        } else if (equalsIgnoreCaseStr(data.fileExtension, DOC.id) ||
                equalsIgnoreCaseStr(data.fileExtension, DOCX.id)) {
            // Word documents use the word icon, and the branches that follow map each group of
            // extensions to its own fixed mipmap in the same way.
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_word)
        } else if (equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.EXCEL_XLSX.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.EXCEL.id)) {
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_excel)
        } else if (equalsIgnoreCaseStr(data.fileExtension, RAR.id) ||
                equalsIgnoreCaseStr(data.fileExtension, ZIP.id)) {
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_zip)
        } else if (equalsIgnoreCaseStr(data.fileExtension, HTML.id)) {
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_html)
        } else if (equalsIgnoreCaseStr(data.fileExtension, PDF.id)) {
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_pdf)
        } else if (equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.PPT.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.PPTX.id)) {
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_ppt)
        } else if (equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.TXT.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.RTF.id)) {
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_text)
        } else if (equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.WAV.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.MP3.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.AMR.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.WMV.id)) {
            // Every extension in this group, WMV included, gets the audio icon.
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_audio)
        } else if (equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.MP4.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.AVI.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.MOV.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.RMVB.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.RM.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.GP3.id) ||
                equalsIgnoreCaseStr(data.fileExtension, FileTypeEnum.MPEG.id)) {
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_video)
        } else {
            // Any extension that no branch above matches falls back to the generic file icon, so
            // the view is never left blank after the reset.
            ivFileIcon.setBackgroundResource(R.mipmap.file_icon_other)
        }

    }
}
