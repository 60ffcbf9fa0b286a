/*
 * Stand-in for savvi's range date picker (com.savvi.datepicker:rangepicker), which no registry here
 * serves.
 * A scrolling list of months between a first and a last date (both selectable). It keeps the
 * selection for real: in RANGE mode the first tap starts a range, the second ends it, and a tap
 * before the start or on a finished range starts over; getSelectedDates() holds every day of the
 * range. Day cells are plain TextViews styled with dayBackgroundResId / dayTextColorResId (callers
 * set these private fields by reflection) and marked selected / disabled as view states.
 */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends ListView {

    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private int dayBackgroundResId;
    private int dayTextColorResId;
    private Typeface titleTypeface;

    private Calendar minCal;
    private Calendar maxCal;
    private DateFormat monthFormat;
    private SelectionMode mode = SelectionMode.SINGLE;
    /** Chosen days (midnight), sorted; in RANGE mode the first and last end the range. */
    private final List<Date> picked = new ArrayList<>();
    private final List<Calendar> months = new ArrayList<>();
    private OnDateSelectedListener listener;
    private final MonthAdapter adapter = new MonthAdapter();

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
    }

    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        if (minDate == null || maxDate == null || maxDate.before(minDate)) {
            throw new IllegalArgumentException("minDate must be on or before maxDate: " + minDate + " " + maxDate);
        }
        minCal = midnight(minDate);
        maxCal = midnight(maxDate);
        monthFormat = monthNameFormat;
        mode = SelectionMode.SINGLE;
        picked.clear();
        months.clear();
        Calendar month = (Calendar) minCal.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(maxCal)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            picked.clear();
            adapter.notifyDataSetChanged();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            return withSelectedDates(java.util.Collections.singletonList(date));
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            if (mode == SelectionMode.SINGLE && dates.size() > 1) {
                throw new IllegalArgumentException("SINGLE mode can't be used with multiple selectedDates");
            }
            for (Date date : dates) {
                if (!isInRange(date)) {
                    throw new IllegalArgumentException("Selected date must be between minDate and maxDate: " + date);
                }
            }
            for (Date date : dates) selectDate(date);
            if (!dates.isEmpty()) scrollToDate(dates.iterator().next());
            return this;
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        adapter.notifyDataSetChanged();
    }

    /** Every selected day, first to last; in RANGE mode all days from start to end. */
    public List<Date> getSelectedDates() {
        List<Date> result = new ArrayList<>();
        if (mode == SelectionMode.RANGE && picked.size() == 2) {
            Calendar day = midnight(picked.get(0));
            Calendar end = midnight(picked.get(1));
            while (!day.after(end)) {
                result.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            result.addAll(picked);
        }
        return result;
    }

    public void clearSelectedDates() {
        picked.clear();
        adapter.notifyDataSetChanged();
    }

    /** Selects date as a tap would, without telling the listener. False if it is out of range. */
    public boolean selectDate(Date date) {
        if (date == null || !isInRange(date)) return false;
        pick(midnight(date).getTime());
        adapter.notifyDataSetChanged();
        return true;
    }

    public boolean scrollToDate(Date date) {
        if (date == null || months.isEmpty()) return false;
        Calendar target = midnight(date);
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == target.get(Calendar.YEAR) && m.get(Calendar.MONTH) == target.get(Calendar.MONTH)) {
                final int position = i;
                post(() -> setSelection(position));
                return true;
            }
        }
        return false;
    }

    /** Returns true when the tap cleared a previous selection. */
    private boolean pick(Date day) {
        switch (mode) {
            case SINGLE:
                boolean had = !picked.isEmpty();
                picked.clear();
                picked.add(day);
                return had;
            case MULTIPLE:
                if (!picked.remove(day)) picked.add(day);
                java.util.Collections.sort(picked);
                return false;
            default:
                if (picked.size() == 1 && day.after(picked.get(0))) {
                    picked.add(day);
                    return false;
                }
                boolean cleared = !picked.isEmpty();
                picked.clear();
                picked.add(day);
                return cleared;
        }
    }

    private void onDayTapped(Date day) {
        if (!isInRange(day)) return;
        boolean cleared = pick(day);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            if (cleared) listener.onDateUnselected(day);
            listener.onDateSelected(day);
        }
    }

    private boolean isInRange(Date date) {
        if (minCal == null) return false;
        Calendar day = midnight(date);
        return !day.before(minCal) && !day.after(maxCal);
    }

    private boolean isPicked(Calendar day) {
        List<Date> selected = getSelectedDates();
        return selected.contains(day.getTime());
    }

    private static Calendar midnight(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Calendar month = months.get(position);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setText(monthFormat != null ? monthFormat.format(month.getTime()) : "");
            if (titleTypeface != null) title.setTypeface(titleTypeface);
            column.addView(title);

            Calendar day = (Calendar) month.clone();
            int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            day.add(Calendar.DAY_OF_MONTH, -offset);
            while (true) {
                LinearLayout week = new LinearLayout(context);
                for (int i = 0; i < 7; i++) {
                    week.addView(dayCell(context, day, day.get(Calendar.MONTH) == month.get(Calendar.MONTH)),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                column.addView(week);
                if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) break;
            }
            return column;
        }

        private View dayCell(Context context, Calendar day, boolean inMonth) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            cell.setPadding(0, padding, 0, padding);
            if (!inMonth) return cell;
            final Date date = day.getTime();
            cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            if (dayBackgroundResId != 0) cell.setBackgroundResource(dayBackgroundResId);
            if (dayTextColorResId != 0) {
                ColorStateList colors = ContextCompat.getColorStateList(context, dayTextColorResId);
                if (colors != null) cell.setTextColor(colors);
            }
            cell.setEnabled(isInRange(date));
            cell.setSelected(isPicked(day));
            cell.setOnClickListener(v -> onDayTapped(date));
            return cell;
        }
    }
}
