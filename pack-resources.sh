#!/bin/bash
# Run by Maven (pom.xml) in target/: unpacks the AndroidX aars that copy-dependencies left in aar/
# (and the classes of Robolectric's, in test-aar/, for the tests), packs the app's resources with
# theirs into app.apk with Debian's aapt, and compiles their R classes.
set -e
res=() packages=()
for aar in aar/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        grep -rl '<id ' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|'
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
for aar in test-aar/*.aar; do
    unzip -qo "$aar" classes.jar -d test-aar && unzip -qo test-aar/classes.jar -d test-classes
done
rm -rf r && mkdir r
aapt package -f -m -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F app.apk --non-constant-id \
    --custom-package androidx.appcompat --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -d classes $(find r -name R.java)
