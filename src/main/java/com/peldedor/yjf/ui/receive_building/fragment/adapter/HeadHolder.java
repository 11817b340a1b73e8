/*
 * Holds the header row's views: number inputs for electricity, water, recycled water and gas,
 * room, user name and phone text, a signature image, a key count, three star ratings and a counted
 * edit box. Every field is public and set once in the constructor, so binding code reads and
 * writes these views directly.
 */
package com.peldedor.yjf.ui.receive_building.fragment.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.view.CountEditView;
import com.cg.baseproject.view.RoundImageView;
import com.cg.baseproject.view.Star;
import com.peldedor.yjf.R;
import com.peldedor.yjf.widget.AmountView;

public class HeadHolder extends RecyclerView.ViewHolder {
    public EditText etElectricCount;
    public EditText etWaterCount;
    public EditText etRecycleWaterCount;
    public EditText etGasCount;
    public TextView tvRoom;
    public TextView tvUserName;
    public TextView tvPhone;
    public RoundImageView rivSign;
    public AmountView avKey;
    public Star starService;
    public Star starEfficiency;
    public Star starSatisfaction;
    public CountEditView cevEdit;


    public HeadHolder(View itemView) {
        super(itemView);
        etElectricCount=itemView.findViewById(R.id.etElectricCount);
        etWaterCount=itemView.findViewById(R.id.etWaterCount);
        etRecycleWaterCount=itemView.findViewById(R.id.etRecycleWaterCount);
        etGasCount=itemView.findViewById(R.id.etGasCount);
        tvRoom=itemView.findViewById(R.id.tvRoom);
        tvUserName=itemView.findViewById(R.id.tvUserName);
        tvPhone=itemView.findViewById(R.id.tvPhone);
        rivSign=itemView.findViewById(R.id.rivSign);
        // The key count is reset to "0" each time a holder is built, right after lookup, so the
        // layout must contain avKey or this call throws NullPointerException.
        avKey=itemView.findViewById(R.id.avKey);avKey.setCount("0");
        starService=itemView.findViewById(R.id.starService);
        starEfficiency=itemView.findViewById(R.id.starEfficiency);
        starSatisfaction=itemView.findViewById(R.id.starSatisfaction);
        cevEdit=itemView.findViewById(R.id.cevEdit);
    }
}
