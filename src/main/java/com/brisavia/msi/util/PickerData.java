/*
 * Builds the string lists and lookup data used by pickers and forms: day, week, month and year
 * ranges, country codes and names, the fixed list of car-part photo slots, damage keys and display
 * strings for cars and addresses. Nearly every method returns a new collection on each call, so
 * callers may change it. selectMatchingItem and formatAddress instead write into the object they
 * are given; selectMatchingItem stores the list built by mergeItems on the option and then selects
 * the default value within it.
 */
package com.brisavia.msi.util;

import android.content.Context;

import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PickerData {
    public static ArrayList<String> getDaysInMonth(int month, int year) {
        // month is zero-based, as GregorianCalendar expects, and getActualMaximum honours leap
        // years, so month 1 in a leap year yields "1" to "29".
        Calendar calendar = new GregorianCalendar(year, month, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public static ArrayList<String> getDays() {
        ArrayList<String> result = new ArrayList<String>();
        // Always 31 entries whatever the month; getDaysInMonth gives the real count.
        for (int i = 1; i <= 31; i++) {
            result.add(String.valueOf(i));
        }
        return result;
    }

    public static ArrayList<String> getWeeks() {
        int weekCount = 52;
        ArrayList<String> result = new ArrayList<>(weekCount);
        for (int i = 1; i <= weekCount; i++) {
            result.add(String.valueOf(i));
        }
        return result;
    }

    public static ArrayList<String> getNumberRange(int from, int to) {
        ArrayList<String> range = new ArrayList<>();
        // Both bounds are inclusive; a from greater than to yields an empty list.
        for (int i = from; i <= to; i++) {
            range.add(Integer.toString(i));
        }
        return range;
    }

    public static ArrayList<String> getMonthsUpTo(String[] months, Integer year) {
        int currentYear;
        int currentMonth; // zero-based
        ArrayList<String> monthList;
        Calendar calendar;
        // A null year means no limit, so every month is returned.
        if (year != null) {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH);
            if (year == currentYear) {
                // currentMonth is zero-based, so +1 makes the exclusive end take in the current
                // month: index 3 keeps the first four entries. months must hold at least
                // currentMonth + 1 entries or subList throws, and the copy detaches the result
                // from the array.
                monthList = new ArrayList<>(Arrays.asList(months).subList(0, currentMonth + 1));
            } else {
                // Any other year, past or future, gets all months.
                monthList = new ArrayList<>(Arrays.asList(months));
            }
        } else {
            monthList = new ArrayList<>(Arrays.asList(months));
        }
        return monthList;
    }

    public static void selectMatchingItem(VehicleOption item) {
        // The option's values are replaced with the merged list before matching, so the index
        // selected below refers to that list.
        List<OptionValue> values = mergeItems(item);
        item.setValues(values);

        Long itemId = item.getDefaultValueItemId();
        if (itemId != null) {
            for (int i = 0; i < values.size(); i++) {
                // The loop does not stop at the first hit, so when several values share the
                // default id the last one is selected; with no match or no default id the
                // selection is left as it was.
                if (values.get(i).getItemId() == itemId.longValue()) {
                    item.setSelectedValue(i);
                }
            }
        }
    }

    // Time-related data extraction
    public static ArrayList<String> getMonthNames(Context context, Integer year) {
        String[] stringMonths = context.getResources().getStringArray(R.array.months);
        return getMonthsUpTo(stringMonths, year);
    }

    public static ArrayList<String> getYearsFrom(int lowestYear) {
        ArrayList<String> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Includes the current year; a lowestYear above it yields an empty list.
        for (int year = lowestYear; year <= currentYear; year++) {
            years.add(String.valueOf(year));
        }
        return years;
    }

    // Data extraction
    public static ArrayList<String> getTopCountryCodes(Context context) {
        String[] stringMonths = context.getResources().getStringArray(R.array.top_countries_code);
        // Copies the resource array into a list the caller can modify.
        return new ArrayList<>(Arrays.asList(stringMonths));
    }


    public static String getDamageKey(DamageSelection selection) {
        DamageCarPartModel carPart = selection.getCarPart();
        String carPartKey = carPart != null ? carPart.getPaKey() : "";
        DamageCarSubPartModel subPart = selection.getSubPart();
        String subPartKey = subPart != null ? subPart.getPaKey() : "";
        // A missing part or sub-part contributes an empty string while the underscore stays, so
        // only a car part keyed A gives "A_" and neither part gives "_".
        return String.format("%s_%s", carPartKey, subPartKey);
    }

    public static ArrayList<DamageCarPart> getCarPartImages() {
        // Fixed, ordered list of photo slots, and callers receive them in this order. Each slot's
        // count holds a drawable resource id, except the registration papers slot, which has none
        // and gets -1. Only navigation and registration papers are marked required.
        ArrayList<DamageCarPart> carParts = new ArrayList<>();

        DamageCarPart part;

        part = new DamageCarPart(CarPart.CAR_PART_FRONT, "MSI_MainImages_Front");
        part.setCount(R.drawable.car_part_front);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_FRONT_LEFT, "MSI_MainImages_FrontLeft");
        part.setCount(R.drawable.car_part_left);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_SIDE_LEFT_FRONT, "MSI_MainImages_SideLeftFront");
        part.setCount(R.drawable.car_part_left_side_front);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_SIDE_LEFT_REAR, "MSI_MainImages_SideLeftRear");
        part.setCount(R.drawable.car_part_left_side_rear);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_REAR, "MSI_MainImages_Rear");
        part.setCount(R.drawable.car_part_rear);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_TRUNK, "MSI_MainImages_Trunk");
        part.setCount(R.drawable.car_part_trunk);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_SIDE_RIGHT_REAR, "MSI_MainImages_SideRightRear");
        part.setCount(R.drawable.car_part_right_rear);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_INTERIOR_REAR, "MSI_MainImages_InteriorRear");
        part.setCount(R.drawable.car_part_interior_rear);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_CENTER_CONSOLE, "MSI_MainImages_CenterConsole");
        part.setCount(R.drawable.car_part_center_console);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_INTERIOR_FRONT, "MSI_MainImages_InteriorFront");
        part.setCount(R.drawable.car_part_interior_front);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_SIDE_RIGHT_FRONT, "MSI_MainImages_SideRightFront");
        part.setCount(R.drawable.car_part_right_side_front);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_SPEEDOMETER, "MSI_MainImages_Speedometer");
        part.setCount(R.drawable.car_part_speedometer);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_NAVIGATION, "MSI_MainImages_Navigation");
        part.setCount(R.drawable.car_part_navigation);
        part.setRequired(true);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_ENGINE, "MSI_MainImages_Engine");
        part.setCount(R.drawable.car_part_engine);
        carParts.add(part);

        part = new DamageCarPart(CarPart.CAR_PART_REG_PAPERS, "MSI_MainImages_RegPapers");
        part.setRequired(true);
        part.setCount(-1);
        carParts.add(part);

        return carParts;
    }

    public static HashMap<String, String> getCountryNames(String languageKey) {
        HashMap<String, String> countries = new HashMap<>();
        // Builds a map from country code to country name for the runtime's locales, with names
        // rendered in the language given by languageKey.
        for (Locale locale : Locale.getAvailableLocales()) {
            String country = locale.getDisplayCountry(new Locale(languageKey));
            String countryKey = locale.getCountry();
            // Keeps only non-blank names whose code has two letters and is not "001". A name
            // already in the map is skipped, so the first locale seen for a country wins and
            // locales that share a country add one entry between them. values().contains scans the
            // whole map, so each check is linear in its size.
            if ((country.trim().length() > 0 &&
                    !countries.values().contains(country) && !countryKey.equalsIgnoreCase("001")) &&
                    countryKey.matches("[a-zA-Z][a-zA-Z]")) {
                countries.put(locale.getCountry(), country);
            }
        }
        return countries;
    }

    public static String getFullName(CarCard carCard) {
        String fullName = "";
        String model = carCard.getModel();
        String brand = carCard.getBrand();
        // Model then brand, joined by a space when both are non-empty; either one alone is
        // returned as is, and both empty give "".
        if (StringUtils.isEmpty((Object) model)) {
            if (!StringUtils.isEmpty((Object) brand)) {
                fullName = brand;
            }
        } else {
            if (!StringUtils.isEmpty((Object) brand)) {
                fullName = String.format("%s %s", model, brand);
            } else {
                fullName = model;
            }
        }
        return fullName;
    }

    public static void formatAddress(OrderItem option, HashMap<String, String> countries) {
        String street = option.getUnit();
        String region = option.getCurrency();
        String postCode = option.getCode();
        String countryCode = option.getStatus();
        street = StringUtils.isEmpty((Object) street) ? "" : street;
        region = StringUtils.isEmpty((Object) region) ? "" : region;
        postCode = StringUtils.isEmpty((Object) postCode) ? "" : postCode;
        // The code is looked up in countries, a code-to-name map such as getCountryNames builds; a
        // code missing from it gives null, which String.format renders as "null".
        countryCode = !StringUtils.isEmpty((Object) countryCode) ? countries.get(countryCode) : "";
        // Overwrites the item's name with "street, region postCode, country".
        option.setName(String.format("%s, %s %s, %s", street, region, postCode, countryCode));
    }


    // Item manipulation
    private static List<OptionValue> mergeItems(VehicleOption option) {
        // Originals come first, then replacements; a null list counts as empty, and the output is
        // sized up front to hold both without growing.
        List<OptionValue> originalList = option.getOriginalValues();
        List<OptionValue> replacementList = option.getReplacementValues();
        int outputLength = 0;
        outputLength += originalList != null ? originalList.size() : 0;
        outputLength += replacementList != null ? replacementList.size() : 0;
        List<OptionValue> outputList = new ArrayList<>(outputLength);
        if (originalList != null) {
            outputList.addAll(originalList);
        }
        if (replacementList != null) {
            outputList.addAll(replacementList);
        }
        return outputList;
    }
}
