#!/bin/sh
# Links src/main/res with the libraries' res through Debian's aapt: R for the app and for each
# library into target/generated-sources/r, and target/resources.ap_ that Robolectric reads.
set -e
cd "$(dirname "$0")"
libs=../android-libs/target/aar
out=target/generated-sources/r
mkdir -p "$out"
res=""
pkgs=""
for d in "$libs"/*; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
pkgs=$(echo $pkgs | tr ' ' '\n' | sort -u | paste -sd: -)
assets=""
[ -d ../src/main/assets ] && assets="-A ../src/main/assets"
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res $assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out" -F target/resources.ap_ \
    --extra-packages "$pkgs"
