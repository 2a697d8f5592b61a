package com.haibin.calendarviewproject

import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView2
import com.haibin.calendarviewproject.binding.CalendarFragmentBinding
import java.util.GregorianCalendar

/**
 * 日历 tab: the month with the chosen day, that day in the top bar (month and day, year, lunar
 * date), and the today button.
 */
class CalendarFragment : Fragment() {
    private var _binding: CalendarFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CalendarFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.currentDayText.text = binding.calendarView.curDay.toString()
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView2.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                showDay(calendar)
            }
        })
        showDay(binding.calendarView.selectedCalendar)
        binding.currentContainer.setOnClickListener { binding.calendarView.scrollToCurrent() }
    }

    private fun showDay(calendar: Calendar) {
        binding.monthDayText.text = "${calendar.month}月${calendar.day}日"
        binding.yearText.text = calendar.year.toString()
        binding.lunarText.text = lunarDate(calendar)
    }

    /** The lunar month and day, e.g. 正月初一, from the platform's Chinese calendar (API 24+). */
    private fun lunarDate(calendar: Calendar): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ""
        }
        val day = GregorianCalendar(calendar.year, calendar.month - 1, calendar.day).time
        return SimpleDateFormat("MMMMd", "d=hanidays", ULocale("zh_CN@calendar=chinese")).format(day)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance(): CalendarFragment {
            return CalendarFragment()
        }
    }
}
