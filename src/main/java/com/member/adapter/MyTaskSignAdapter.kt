/*
 * Shows one RecyclerView cell per sign-in reward day from the list it is given. Each bind sets a
 * day badge from day_num and a coin icon, which is larger on day 7. It then styles the coin and
 * the sign-in button from status. When the button is tapped on an item whose status is 2, callback
 * receives true. The adapter only reads dataList, so after a change to that list the caller must
 * notify the adapter.
 */
package com.member.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.SignDataItem
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import com.member.databinding.MemberSignItemBinding

/**
 * desc   : 签到奖励
 */
class MyTaskSignAdapter(
    private val dataList: ArrayList<SignDataItem>,
    val callback: (Boolean) -> Unit
) : RecyclerView.Adapter<MyTaskSignAdapter.MyViewHolder>() {

    /**
     * The holder keeps the view binding so binds reach child views without findViewById.
     */
    class MyViewHolder(val binding: MemberSignItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTaskSignAdapter.MyViewHolder {
        val binding = MemberSignItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding=holder.binding
        val item=dataList[position]
        // Only days 1 to 7 have badges; for any other value the image is not set, so a recycled
        // view keeps its previous badge.
        when(item.day_num){
            1-> binding.signDayImage.setImageResource(R.drawable.member_ic_day_one)
            2-> binding.signDayImage.setImageResource(R.drawable.member_ic_day_two)
            3-> binding.signDayImage.setImageResource(R.drawable.member_ic_day_three)
            4-> binding.signDayImage.setImageResource(R.drawable.member_ic_day_four)
            5-> binding.signDayImage.setImageResource(R.drawable.member_ic_day_five)
            6-> binding.signDayImage.setImageResource(R.drawable.member_ic_day_six)
            7-> binding.signDayImage.setImageResource(R.drawable.member_ic_day_seven)
        }
        // Day 7 shows the larger coin drawable, and every other day shows the normal one.
        if(item.day_num!=7){
            binding.signCoinImage.setImageResource(R.drawable.common_ic_sign_coin)
        }else{
            binding.signCoinImage.setImageResource(R.drawable.common_ic_sign_coin_more)
        }
        // Status 1 dims the reward and shows the signed marker, status 2 shows the active button,
        // and status 3 shows a grey button with half-transparent text; other values change nothing
        // here.
        when(item.status){
            1->{
                // An alpha of 128 of 255 draws the coin at about half opacity, to match the faded
                // coin text color.
                binding.signCoinImage.imageAlpha=128
                binding.signCoinText.setTextColor(Color.parseColor("#66fe6503"))
                binding.signedImage.visibility=View.VISIBLE
                binding.signInText.visibility=View.GONE
            }
            2->{
                binding.signCoinImage.imageAlpha=255
                binding.signCoinText.setTextColor(Color.parseColor("#fffe6503"))
                binding.signedImage.visibility=View.GONE
                binding.signInText.visibility=View.VISIBLE
                binding.signInText.setBackgroundResource(R.drawable.member_ic_sign_in_bg)
                binding.signInText.setTextColor(Color.parseColor("#FFFFFF"))
            }
            3->{
                binding.signCoinImage.imageAlpha=255
                binding.signCoinText.setTextColor(Color.parseColor("#fffe6503"))
                binding.signedImage.visibility=View.GONE
                binding.signInText.visibility=View.VISIBLE
                binding.signInText.setBackgroundResource(R.drawable.member_ic_sign_in_bg_gray)
                binding.signInText.setTextColor(Color.parseColor("#80ffffff"))
            }
        }

        // The coins value is prefixed with a plus sign, so 10 coins shows "+10".
        binding.signCoinText.text="+"+item.coins
        // A new listener is set on every bind and captures this item, so a tap acts on the current
        // item's status; it forwards true only when that status is 2.
        binding.signInText.setOnClickListener(object : NoDoubleClickListener(3000L){
            override fun onNoDoubleClick(view: View?) {
                if(item.status==2){
                    callback.invoke(true)
                }
            }
        })
    }


    override fun getItemCount(): Int {
        return dataList.size
    }
}
