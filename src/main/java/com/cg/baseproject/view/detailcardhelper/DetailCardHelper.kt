/*
 * A compound LinearLayout that inflates a fixed card layout into itself and shows detail data in
 * one of two modes: a single card drawn by the embedded DetailCardView (setCard), or a vertical
 * RecyclerView of cards fed by DetailCardHelperAdapter (setListCard). Each mode call hides the
 * other container. Attributes read in the constructor set the title, its icon and the separator
 * style before init() looks up the child views, so the public setters only work after
 * construction. Item clicks from either mode go to the one listener stored by
 * setDetailCardItemClickListener, which may be set before or after the data. The urgent, rejected
 * and overdue badges are toggled separately by the show* methods.
 */
package com.cg.baseproject.view.detailcardhelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.R
import com.cg.baseproject.model.FileBean
import com.cg.baseproject.utils.StringUtils

/**
 * 1、原生详情卡片工具类
 * 2、支持单卡片展现及一个页面展示多种不同类型卡片
 *
 * 自定义属性：cardDesc、cardDescImg、cardSeg、cardLimit
 */
class DetailCardHelper : LinearLayout {

    private lateinit var mContext: Context
    private var cardDesc: String = ""           //卡片标题
    /**
     * Overwritten in the constructor; when the cardDescImg attribute is absent it becomes -1,
     * which init() treats as no icon.
     */
    private var cardDescImg: Int = R.mipmap.ic_label   //标题图标
    /**
     * Separator and background style from cardSeg: 0, 1 or 2 as handled in init(); any other value
     * leaves the inflated layout's defaults untouched.
     */
    private var cardSeg: Int = 0
    private var cardLimit: Int = 3
    /**
     * Holds a copy of the last list passed to setListCard, cleared and refilled on each call.
     */
    private val data: MutableList<Detail> = mutableListOf<Detail>()


    private lateinit var rlBack : RelativeLayout //是否被驳回
    private lateinit var tvBackCount : TextView //驳回个数
    private lateinit var rlOver : RelativeLayout //是否超期
    private lateinit var tvOverCount : TextView //超期个数
    private lateinit var ivUrgent : ImageView //是否加急

    private lateinit var mDetailCardView: DetailCardView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mContent: RelativeLayout
    private lateinit var mDescImage: ImageView
    private lateinit var mDescText: TextView
    private lateinit var mDescRightText: TextView
    private lateinit var mDriver: View
    private var mDetailCardItemClickListener: DetailCardItemClickListener? = null

    private lateinit var mAdapter: DetailCardHelperAdapter

    /**
     * Attributes must be read before init(), because init() applies cardDesc, cardDescImg and
     * cardSeg to the inflated views; the typed array is recycled once the values are copied out.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.DetailCardHelper)
        cardDesc = typedArray.getString(R.styleable.DetailCardHelper_cardDesc) ?: ""
        // -1 is both the fallback when no resource is given and the sentinel init() checks to hide
        // the icon.
        cardDescImg = typedArray.getResourceId(R.styleable.DetailCardHelper_cardDescImg,-1)
        cardSeg = typedArray.getInt(R.styleable.DetailCardHelper_cardSeg,0)
        cardLimit = typedArray.getInt(R.styleable.DetailCardHelper_cardLimit,cardLimit)
        typedArray.recycle()
        init()
    }

    constructor(context: Context) : this(context, null)

    private fun init() {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search this view's own tree.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_view_detail_card_helper,this)
        mDescImage = rootView.findViewById(R.id.detail_card_helper_desc_img)
        mDescText = rootView.findViewById(R.id.detail_card_helper_desc)
        mDescRightText = rootView.findViewById(R.id.detail_card_helper_right)
        ivUrgent = rootView.findViewById(R.id.ivUrgent)
        rlBack = rootView.findViewById(R.id.rlBack)
        tvBackCount = rootView.findViewById(R.id.tvBackCount)
        rlOver = rootView.findViewById(R.id.rlOver)
        tvOverCount = rootView.findViewById(R.id.tvOverCount)

        mDriver = rootView.findViewById(R.id.detail_card_helper_driver)
        mContent = rootView.findViewById(R.id.detail_card_helper_content)

        mDetailCardView = rootView.findViewById(R.id.detail_card_helper_detail_card)
        mRecyclerView = rootView.findViewById(R.id.detail_card_helper_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = DetailCardHelperAdapter(mContext)
        mRecyclerView.adapter = mAdapter
        // The adapter gets one relay that reads mDetailCardItemClickListener at click time, so a
        // listener set later still receives list clicks.
        mAdapter.setDetailCardItemClickListener(object : DetailCardItemClickListener {
            override fun onDetailCardItemClick(detailCard: DetailCard, fileBean: FileBean?) {
                mDetailCardItemClickListener?.onDetailCardItemClick(detailCard, fileBean)
            }

        })

        if (cardDescImg == -1) {
            mDescImage.visibility = View.GONE
        } else {
            mDescImage.visibility = View.VISIBLE
            mDescImage.setImageResource(cardDescImg)
        }

        mDescText.text = cardDesc

        // 分割样式：0 无分割线白底，1 有分割线白底，2 无分割线自定义背景
        when(cardSeg) {
            0 -> {
                mDriver.visibility = View.INVISIBLE
                mContent.setBackgroundResource(R.color.white)
            }
            1 -> {
                mDriver.visibility = View.VISIBLE
                mContent.setBackgroundResource(R.color.white)
            }
            2 -> {
                mDriver.visibility = View.INVISIBLE
                mContent.setBackgroundResource(R.drawable.shape_custom_view_content_bg)
            }
        }

    }

    /**
     * 设置卡片点击事件
     */
    fun setDetailCardItemClickListener(detailCardItemClickListener: DetailCardItemClickListener) {
        mDetailCardItemClickListener = detailCardItemClickListener
    }

    /**
     * 设置卡片展示数据
     * @param data  卡片展示数组
     */
    fun setCard(data: List<DetailCard>) {
        // Single-card mode shows the content block and hides the list, the reverse of setListCard.
        mContent.visibility = View.VISIBLE
        mRecyclerView.visibility = View.GONE
        mDetailCardView.setDetailCard(data)
        // The relay is registered again on every call and, like the list relay, forwards to
        // whatever listener is current when a click happens.
        mDetailCardView.setDetailCardItemClickListener(object : DetailCardItemClickListener {

            override fun onDetailCardItemClick(detailCard: DetailCard, fileBean: FileBean?) {
                mDetailCardItemClickListener?.onDetailCardItemClick(detailCard, fileBean)
            }

        })
    }

    fun setDescText(cardDesc: String) {
        mDescText.text = cardDesc
    }

    fun setRightText(str: String){
        setRightTextAndColor(str, R.color.textColor)
    }

    /**
     * Visibility follows the text: for example, setRightText("") leaves the label GONE, while "3"
     * shows it in R.color.textColor.
     */
    fun setRightTextAndColor(str: String, colorResId: Int){
        mDescRightText.visibility = if(StringUtils.isNotEmpty(str))  View.VISIBLE else View.GONE
        mDescRightText.text = str
        mDescRightText.setTextColor(mContext.resources.getColor(colorResId))
    }

    /**
     * 设置列表卡片展示数据
     * @param data 具有卡片标志的列表数据
     */
    fun setListCard(data: List<Detail>) {
        // The input is copied into the field before the adapter refresh; the adapter is handed the
        // caller's list, not this copy.
        this.data.clear()
        this.data.addAll(data)
        mContent.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        mAdapter.refreshView(data)
    }

    /**
     * 显示加急
     */
    fun showUrgencyView(){
        // Only ever set to VISIBLE here; the icon's starting state comes from the layout.
        ivUrgent.visibility = View.VISIBLE
    }
    /**
     * 是否有驳回
     */
    fun showBackView(count : String){
        // The rejected block is shown on every call and only the count is filtered: "2" shows the
        // number, while an empty string or "0" shows the block without a count.
        rlBack.visibility = View.VISIBLE
        if (StringUtils.isNotEmpty(count) && !StringUtils.equalsStr(count, "0")){
            tvBackCount.text = count
            tvBackCount.visibility = View.VISIBLE
        }else{
            tvBackCount.visibility = View.GONE
        }
    }

    /**
     * 是否超期
     */
    fun showOverView(count : String){
        // Unlike showBackView, an empty or "0" count hides the whole overdue block; for example,
        // "5" shows it with 5 and "0" hides it.
        if (StringUtils.isNotEmpty(count) && !StringUtils.equalsStr(count, "0")){
            rlOver.visibility = View.VISIBLE
            tvOverCount.text = count
            tvOverCount.visibility = View.VISIBLE
        }else{
            rlOver.visibility = View.GONE
            tvOverCount.visibility = View.GONE
        }
    }
}
