/*
 * Orders the three fast price steps and tells the presenter how to move between them: VIN_DATA,
 * then MAIN_DATA, then ADDITIONAL_DATA. Each constant answers hasNext and hasPrevious and names
 * its neighbours, and the ordinal also yields the 1-based step number the presenter shows.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

public enum FastPriceStep {
    /**
     * hasNext is false only for ADDITIONAL_DATA, and hasPrevious is false only for VIN_DATA. The
     * presenter checks these before it calls next or previous.
     */
    VIN_DATA {
        @Override
        public boolean hasNext() {
            return true;
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }

        @Override
        public FastPriceStep next() {
            return MAIN_DATA;
        }

        // The first step has no predecessor and stays where it is
        @Override
        public FastPriceStep previous() {
            return VIN_DATA;
        }
    },
    MAIN_DATA {
        @Override
        public boolean hasNext() {
            return true;
        }

        @Override
        public boolean hasPrevious() {
            return true;
        }

        @Override
        public FastPriceStep next() {
            return ADDITIONAL_DATA;
        }

        @Override
        public FastPriceStep previous() {
            return VIN_DATA;
        }
    },
    ADDITIONAL_DATA {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public boolean hasPrevious() {
            return true;
        }

        // The last step has no successor and stays where it is
        @Override
        public FastPriceStep next() {
            return ADDITIONAL_DATA;
        }

        @Override
        public FastPriceStep previous() {
            return MAIN_DATA;
        }
    };

    public abstract boolean hasNext();
    public abstract boolean hasPrevious();
    public FastPriceStep next() {
        throw new IllegalArgumentException("Invalid current step, unable to move forward");
    }
    public FastPriceStep previous() {
        throw new IllegalArgumentException("Invalid current step, unable to move back");
    }
}
