/*
 * Turns a number into a row of ImageViews, one per character, each showing a digit drawable from
 * an 11-entry table chosen by NumberImageType. Both builders first clear and refill the shared
 * imageList with ten digit drawables at indexes 0 to 9 and one symbol drawable at index 10. They
 * then walk the characters of the number and use each digit's value as its index into that table.
 * buildGiftNumberViews takes an Int and can prepend the symbol, while buildNumberViews takes a
 * String and maps '.' to the symbol. The caller attaches the returned views to its own layout;
 * nothing is attached here.
 */
package com.core.common.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.util2.dpToPx
import com.core.common.R
import logging.Logger2

object GiftNumberToImageUtils {
    /**
     * Lookup table shared by both builders: each call clears it and fills it for its own type, so
     * after a call it holds only that call's table.
     */
    @JvmField
    var imageList: ArrayList<Int> = ArrayList()


    /**
     * With showPlus true the symbol view is prepended, so 25 yields views for the symbol, 2 and 5;
     * with false only the digit views are returned.
     */
    fun buildGiftNumberViews(number: Int, context: Context?, imageType: NumberImageType, height: Int,showPlus:Boolean=true,scale:Float=1.5f): ArrayList<ImageView> {
        // Clearing before the add calls keeps the table at exactly 11 entries, so index 10 is
        // always the symbol drawable.
        imageList.clear()
        when(imageType){
            NumberImageType.WHITE->{
                imageList.add(R.drawable.gift_icon_number0)
                imageList.add(R.drawable.gift_icon_number1)
                imageList.add(R.drawable.gift_icon_number2)
                imageList.add(R.drawable.gift_icon_number3)
                imageList.add(R.drawable.gift_icon_number4)
                imageList.add(R.drawable.gift_icon_number5)
                imageList.add(R.drawable.gift_icon_number6)
                imageList.add(R.drawable.gift_icon_number7)
                imageList.add(R.drawable.gift_icon_number8)
                imageList.add(R.drawable.gift_icon_number9)
                imageList.add(R.drawable.gift_icon_numberx)
            }
            NumberImageType.YELLOW->{

                imageList.add(R.drawable.gift_icon_number_0)
                imageList.add(R.drawable.gift_icon_number_1)
                imageList.add(R.drawable.gift_icon_number_2)
                imageList.add(R.drawable.gift_icon_number_3)
                imageList.add(R.drawable.gift_icon_number_4)
                imageList.add(R.drawable.gift_icon_number_5)
                imageList.add(R.drawable.gift_icon_number_6)
                imageList.add(R.drawable.gift_icon_number_7)
                imageList.add(R.drawable.gift_icon_number_8)
                imageList.add(R.drawable.gift_icon_number_9)
                imageList.add(R.drawable.gift_icon_number_x)
            }
            // GOLD puts a plus drawable at index 10 where WHITE and YELLOW put an x drawable.
            NumberImageType.GOLD->{

                imageList.add(R.drawable.gift_icon_gold_number_0)
                imageList.add(R.drawable.gift_icon_gold_number_1)
                imageList.add(R.drawable.gift_icon_gold_number_2)
                imageList.add(R.drawable.gift_icon_gold_number_3)


                imageList.add(R.drawable.gift_icon_gold_number_4)
                imageList.add(R.drawable.gift_icon_gold_number_5)
                imageList.add(R.drawable.gift_icon_gold_number_6)
                imageList.add(R.drawable.gift_icon_gold_number_7)
                imageList.add(R.drawable.gift_icon_gold_number_8)
                imageList.add(R.drawable.gift_icon_gold_number_9)
                imageList.add(R.drawable.gift_icon_gold_number_plus)
            }
            else->{
                imageList.add(R.drawable.gift_icon_number_0)
                imageList.add(R.drawable.gift_icon_number_1)
                imageList.add(R.drawable.gift_icon_number_2)
                imageList.add(R.drawable.gift_icon_number_3)
                imageList.add(R.drawable.gift_icon_number_4)
                imageList.add(R.drawable.gift_icon_number_5)
                imageList.add(R.drawable.gift_icon_number_6)
                imageList.add(R.drawable.gift_icon_number_7)
                imageList.add(R.drawable.gift_icon_number_8)
                imageList.add(R.drawable.gift_icon_number_9)
                imageList.add(R.drawable.gift_icon_number_x)
            }
        }
        val result=ArrayList<ImageView>()
        // Digits come from the decimal text of number, so 305 gives '3', '0', '5' and 0 gives a
        // single '0'.
        val numberString=number.toString()
        val numberList=numberString.toCharArray()
        var targetHeight=height
        // A height of 0 becomes 15 before dpToPx; e.g. height 20 with scale 1.5 sizes each view at
        // dpToPx(20) wide by dpToPx(30) tall.
        if (height==0) targetHeight=15
        Logger2.log("GiftNumberToImageUtils", " imageList  ${imageList?.size}    $number    ${numberList.size} ")
        for (item in numberList){
            var view= ImageView(context)
            // Digit views and the symbol view get the same box, so the whole row has a uniform
            // size.
            view.layoutParams= ViewGroup.LayoutParams(
                dpToPx(targetHeight), dpToPx(
                    targetHeight * scale
                )
            )
            // The character's digit value is its index into imageList, e.g. '7' picks entry 7.
            view.setImageResource(imageList[Integer.parseInt(item.toString())])
            result.add(view)
        }
        if (showPlus) {
            val view: ImageView = ImageView(context)
            view.layoutParams = ViewGroup.LayoutParams(
                dpToPx(targetHeight),
                dpToPx(targetHeight * scale)
            )
            view.setImageResource(imageList[10])
            // Inserted at index 0 after the loop so the symbol sits before the digits.
            result.add(0, view)
        }
        return result
    }


    /**
     * Unlike buildGiftNumberViews, the input is already text, no symbol is prepended, and each
     * view's width wraps its drawable while only the height is fixed.
     */
    fun buildNumberViews(number: String, context: Context?, imageType: NumberImageType, height: Int): ArrayList<ImageView> {
        imageList.clear()
        when(imageType){
            NumberImageType.LEVEL_ONE->{
                imageList.add(R.drawable.common_number_one_0)
                imageList.add(R.drawable.common_number_one_1)
                imageList.add(R.drawable.common_number_one_2)
                imageList.add(R.drawable.common_number_one_3)
                imageList.add(R.drawable.common_number_one_4)
                imageList.add(R.drawable.common_number_one_5)
                imageList.add(R.drawable.common_number_one_6)
                imageList.add(R.drawable.common_number_one_7)
                imageList.add(R.drawable.common_number_one_8)
                imageList.add(R.drawable.common_number_one_9)
                imageList.add(R.drawable.common_number_one_p)
            }
            NumberImageType.LEVEL_TWO->{
                imageList.add(R.drawable.common_number_two_0)
                imageList.add(R.drawable.common_number_two_1)
                imageList.add(R.drawable.common_number_two_2)
                imageList.add(R.drawable.common_number_two_3)
                imageList.add(R.drawable.common_number_two_4)
                imageList.add(R.drawable.common_number_two_5)
                imageList.add(R.drawable.common_number_two_6)
                imageList.add(R.drawable.common_number_two_7)
                imageList.add(R.drawable.common_number_two_8)
                imageList.add(R.drawable.common_number_two_9)
                imageList.add(R.drawable.common_number_two_p)
            }
            NumberImageType.LEVEL_THREE->{
                imageList.add(R.drawable.common_number_three_0)
                imageList.add(R.drawable.common_number_three_1)
                imageList.add(R.drawable.common_number_three_2)
                imageList.add(R.drawable.common_number_three_3)
                imageList.add(R.drawable.common_number_three_4)
                imageList.add(R.drawable.common_number_three_5)
                imageList.add(R.drawable.common_number_three_6)
                imageList.add(R.drawable.common_number_three_7)
                imageList.add(R.drawable.common_number_three_8)
                imageList.add(R.drawable.common_number_three_9)
                imageList.add(R.drawable.common_number_three_p)
            }
            NumberImageType.LEVEL_FOUR->{
                imageList.add(R.drawable.common_number_four_0)
                imageList.add(R.drawable.common_number_four_1)
                imageList.add(R.drawable.common_number_four_2)
                imageList.add(R.drawable.common_number_four_3)
                imageList.add(R.drawable.common_number_four_4)
                imageList.add(R.drawable.common_number_four_5)
                imageList.add(R.drawable.common_number_four_6)
                imageList.add(R.drawable.common_number_four_7)
                imageList.add(R.drawable.common_number_four_8)
                imageList.add(R.drawable.common_number_four_9)
                imageList.add(R.drawable.common_number_four_p)
            }
            else->{
                imageList.add(R.drawable.common_number_one_0)
                imageList.add(R.drawable.common_number_one_1)
                imageList.add(R.drawable.common_number_one_2)
                imageList.add(R.drawable.common_number_one_3)
                imageList.add(R.drawable.common_number_one_4)
                imageList.add(R.drawable.common_number_one_5)
                imageList.add(R.drawable.common_number_one_6)
                imageList.add(R.drawable.common_number_one_7)
                imageList.add(R.drawable.common_number_one_8)
                imageList.add(R.drawable.common_number_one_9)
                imageList.add(R.drawable.common_number_one_p)
            }
        }
        val result=ArrayList<ImageView>()
        val numberList=number.toCharArray()
        var targetHeight=height
        // As in buildGiftNumberViews, a height of 0 is replaced by 15 before dpToPx.
        if (height==0){
            targetHeight=15
        }
        for (item in numberList){
            var view= ImageView(context)
            view.layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(targetHeight)
            )
            // A '.' shows the index-10 drawable, so "1.5" yields digit 1, the symbol, then digit
            // 5.
            if (item=='.'){
                view.setImageResource(imageList[10])
            }else{
                // Any character other than a digit makes parseInt throw; the exception is
                // swallowed and the view is still added with no image, so the result always has
                // one view per character of number.
                try{
                    view.setImageResource(imageList[Integer.parseInt(item.toString())])
                }catch (e:Exception){

                }
            }
            result.add(view)
        }
        return result
    }

    /**
     * WHITE, YELLOW and GOLD have their own tables only in buildGiftNumberViews, and the LEVEL
     * values only in buildNumberViews; in the other method each falls to that method's default
     * table.
     */
    enum class NumberImageType{
        WHITE,YELLOW,GOLD,LEVEL_ONE,LEVEL_TWO,LEVEL_THREE,LEVEL_FOUR
    }
}
