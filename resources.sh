#!/bin/bash
# Run by Maven before compiling: installs Debian's aapt and Capacitor when missing, unpacks the AARs
# that Maven copied to target/aar (their classes go to target/classes), and compiles the app's,
# Capacitor's and the AARs' resources with aapt into target/app.apk and the libraries' R classes.
set -e
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt > /dev/null || [ ! -f $framework ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
[ -d node_modules/@capacitor/android ] || npm ci
cap=node_modules/@capacitor/android/capacitor/src/main
res=(-S src/main/res -S $cap/res)
packages=
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] || continue
    # aapt1 reads <id name="x"/> only as <item type="id" name="x"/>
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # androidx.coordinatorlayout.R is committed
    [ "$package" = androidx.coordinatorlayout ] || packages+=:$package
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
    -A src/main/assets -A $cap/assets -I $framework \
    -F target/app.apk -J target/generated-sources/r \
    --custom-package com.getcapacitor.android --extra-packages "${packages#:}"
