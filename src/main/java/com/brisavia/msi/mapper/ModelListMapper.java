/*
 * Copies branch records from the remote Branch DTO into OrderItem models and back, using a fixed
 * pairing in which, for example, the id is held as quantity and the city as code. convertList
 * picks the direction from the requested element class. The two single-item methods mirror each
 * other, so a round trip restores every mapped field.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.remote.dto.branch.Branch;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ModelListMapper {

    // Converts in the direction given by the target class; empty input is returned as is.
    @SuppressWarnings("unchecked")
    public <T> List<T> convertList(List source, Class<T> tClass) {
        if (StringUtils.isEmpty(source)) {
            return (List<T>) source;
        }
        // isAssignableFrom is true for OrderItem and any supertype such as Object, so those
        // targets treat the source as Branch items; every other class treats it as OrderItem
        // items, and elements of the wrong type throw ClassCastException in the loop.
        return tClass.isAssignableFrom(OrderItem.class)
                ? (List<T>) toModelList(source)
                : (List<T>) toRemoteList(source);
    }

    private List<Branch> toRemoteList(List<OrderItem> source) {
        List<Branch> items = new ArrayList<>();
        for (OrderItem item : source) {
            items.add(toRemote(item));
        }
        return items;
    }

    /**
     * Every Branch field is taken from a differently named OrderItem field; toModel applies the
     * same pairing in reverse.
     */
    public Branch toRemote(OrderItem source) {
        Branch target = new Branch();
        target.setId(source.getQuantity());
        target.setName(source.getLabel());
        target.setFullAddress(source.getName());
        target.setPhone(source.getReference());
        target.setLat(source.getPrice());
        target.setLng(source.getTotal());
        target.setStreet(source.getUnit());
        target.setZipcode(source.getCurrency());
        target.setCity(source.getCode());
        target.setCountry(source.getStatus());
        return target;
    }

    private List<OrderItem> toModelList(List<Branch> source) {
        List<OrderItem> items = new ArrayList<>();
        for (Branch branch : source) {
            items.add(toModel(branch));
        }
        return items;
    }

    public OrderItem toModel(Branch source) {
        OrderItem target = new OrderItem();
        target.setQuantity(source.getId());
        target.setLabel(source.getName());
        target.setName(source.getFullAddress());
        target.setReference(source.getPhone());
        target.setPrice(source.getLat());
        target.setTotal(source.getLng());
        target.setUnit(source.getStreet());
        target.setCurrency(source.getZipcode());
        target.setCode(source.getCity());
        target.setStatus(source.getCountry());
        return target;
    }
}
